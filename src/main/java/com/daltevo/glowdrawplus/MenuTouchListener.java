/*
 * On a touch-down, switches the activity's menu panels so that only the second paint group and the
 * type menu show. It then sizes three image buttons from the shared display height and gives each
 * a click listener that selects a brush tool in the drawing view. The listeners receive this
 * object so they can reach the activity through it.
 */
package com.daltevo.glowdrawplus;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

final class MenuTouchListener implements View.OnTouchListener 
{
	final GlowPaintActivity activity;
	
	MenuTouchListener(GlowPaintActivity activity)
    {
        super();
        this.activity = activity;
    }
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Only the down action does any work; moves and ups fall through to the return below.
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			activity.menuTypesLayout.setVisibility(View.VISIBLE);
			activity.paint2Layout.setVisibility(View.VISIBLE);
			activity.paint1Layout.setVisibility(View.GONE);
			activity.paint3Layout.setVisibility(View.GONE);
			
			
			
	    	ImageView rainbow = activity.findViewById(R.id.Rainbow);
	    	// Each button is displayHeight/14 tall and displayHeight/8 wide, so a 1120-pixel
	    	// height gives 80 by 140, with integer division dropping any remainder.
	    	rainbow.getLayoutParams().height = GlowPaintActivity.displayHeight/14;
			rainbow.getLayoutParams().width = GlowPaintActivity.displayHeight/8;
	    	
	    	ImageView rainbowEmboss = activity.findViewById(R.id.RainbowEmboss);
	    	rainbowEmboss.getLayoutParams().height = GlowPaintActivity.displayHeight/14;
	    	rainbowEmboss.getLayoutParams().width = GlowPaintActivity.displayHeight/8;
	    	
	    	ImageView rainbowEmboss1 = activity.findViewById(R.id.RainbowEmboss1);
	    	rainbowEmboss1.getLayoutParams().height = GlowPaintActivity.displayHeight/14;
	    	rainbowEmboss1.getLayoutParams().width = GlowPaintActivity.displayHeight/8;
	    	
	    	
	    	
	    	
			// New listener objects are attached on every touch-down and replace the ones set
			// before.
			rainbow.setOnClickListener(new RainbowClickListener(this));
			
	    	
			rainbowEmboss.setOnClickListener(new RainbowMbossClickListener(this));
			
			rainbowEmboss1.setOnClickListener(new RainbowModeClickListener(this));
			
			
	    	
		}
		// Returning true consumes every event, including those that were ignored above.
		return true;
	}
	
}
