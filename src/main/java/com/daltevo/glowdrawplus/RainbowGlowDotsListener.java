/*
 * On click, sets the static selected tool to 3 and rebuilds the drawing view's glow paints,
 * reaching the view through the owning options listener's activity.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class RainbowGlowDotsListener implements View.OnClickListener{
	
	final GlowOptionsTouchListener owner;
	
	RainbowGlowDotsListener(GlowOptionsTouchListener owner)
    {
        super();
        this.owner = owner;
    }

	@Override
	public final void onClick(View v) {
		GlowPaintActivity.selectedTool = 3;
	    	 owner.activity.paintView.rainbowGlowdots(true);
	}

}
