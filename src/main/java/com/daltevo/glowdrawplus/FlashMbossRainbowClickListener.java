/*
 * Flash-menu handler that records tool 9 in GlowPaintActivity.selectedTool and turns on flashMboss
 * and rainbowmboss on the current paint view.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class FlashMbossRainbowClickListener implements View.OnClickListener {

	FlashMbossRainbowClickListener(FlashMenuTouchListener flashmenutouchListener) {
		owner = flashmenutouchListener;
	}

	public final void onClick(View view) {
		GlowPaintActivity.selectedTool = 9;
		owner.activity.paintView.flashMboss(true);
		owner.activity.paintView.rainbowmboss(true);
	}

	final FlashMenuTouchListener owner;
}
