package com.daltevo.glowdrawplus;

import android.view.View;

final class FlashRainbowGlowClickListener implements View.OnClickListener {

	FlashRainbowGlowClickListener(FlashMenuTouchListener flashmenutouchListener) {
		owner = flashmenutouchListener;
	}

	public final void onClick(View view) {
		GlowPaintActivity.selectedTool = 8;
		owner.owner.paintView.flash(true);
		owner.owner.paintView.rainbowmboss(true);
		owner.owner.paintView.singleGlowdots(true);
	}

	final FlashMenuTouchListener owner;
}
