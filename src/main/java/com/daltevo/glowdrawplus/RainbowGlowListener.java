/*
 * On click, sets the static selected tool to 4 and gives the drawing view fresh core and blur
 * paints, reached through the owning listener's activity.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class RainbowGlowListener  implements View.OnClickListener{
	
	final GlowOptionsTouchListener owner;
	
	RainbowGlowListener(GlowOptionsTouchListener owner)
    {
        super();
        this.owner = owner;
    }

	@Override
	public final void onClick(View v) {
		GlowPaintActivity.selectedTool = 4;
	    	 owner.activity.paintView.rainbowGlow(true);
	}
}
