/*
 * Flash-menu handler for tool 8 that sets GlowPaintActivity.selectedTool and turns on flash,
 * rainbowmboss and singleGlowdots together on the paint view.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class FlashRainbowGlowClickListener implements View.OnClickListener {

	FlashRainbowGlowClickListener(FlashMenuTouchListener flashmenutouchListener) {
		owner = flashmenutouchListener;
	}

	public final void onClick(View view) {
		GlowPaintActivity.selectedTool = 8;
		owner.activity.paintView.flash(true);
		owner.activity.paintView.rainbowmboss(true);
		owner.activity.paintView.singleGlowdots(true);
	}

	final FlashMenuTouchListener owner;
}
