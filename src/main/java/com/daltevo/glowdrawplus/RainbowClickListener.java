/*
 * On click, sets the static selected tool to 5 and resets the drawing view's paint2, reaching the
 * view through the menu listener's activity.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class RainbowClickListener implements View.OnClickListener{
	
final MenuTouchListener owner;
	
	RainbowClickListener(MenuTouchListener owner) {
        super();
        this.owner = owner;
    }

	@Override
	public final void onClick(View v) 
	{
		GlowPaintActivity.selectedTool = 5;
		owner.activity.paintView.rainbow(true);
	}
	
	
	
}
