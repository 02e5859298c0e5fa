/*
 * On click, sets the selected tool to 6 and replaces the drawing view's paint2 with an embossed
 * stroke, reaching the view through the menu listener's activity.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class RainbowMbossClickListener implements View.OnClickListener{
	
final MenuTouchListener owner;
	
	RainbowMbossClickListener(MenuTouchListener owner) {
        super();
        this.owner = owner;
    }

	@Override
	public final void onClick(View v) {
		GlowPaintActivity.selectedTool = 6;
		owner.activity.paintView.rainbowmboss(true);
	}
	
}
