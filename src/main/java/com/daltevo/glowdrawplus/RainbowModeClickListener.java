/*
 * Menu button handler that stores tool 7 in GlowPaintActivity.selectedTool and enables
 * rainbowmboss on the current paint view.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class RainbowModeClickListener implements View.OnClickListener {

	RainbowModeClickListener(MenuTouchListener menutouchListener) {
		owner = menutouchListener;
	}

	public final void onClick(View view) {
		GlowPaintActivity.selectedTool = 7;
		owner.activity.paintView.rainbowmboss(true);
	}

	final MenuTouchListener owner;
}
