/*
 * Opens the glow tool menu on a touch-down and wires up its five tool tips. On ACTION_DOWN it
 * shows menuTypesLayout and paint1Layout, hides paint2Layout and paint3Layout, and sizes each tip
 * from the activity's static displayHeight. It then attaches a fresh click listener to each tip
 * and passes this object as that listener's owner, so the tip listeners reach the activity through
 * it. Every event is consumed.
 */
package com.daltevo.glowdrawplus;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

//Glow option buttons on touch handling
final class GlowOptionsTouchListener implements View.OnTouchListener
{
   final GlowPaintActivity activity;
   GlowOptionsTouchListener(GlowPaintActivity glowpaintactivity)
   {
      activity = glowpaintactivity;
   }
    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        // Only the initial press does any work; move and up events skip straight to the return
        // without changing anything.
        if(motionevent.getAction() == MotionEvent.ACTION_DOWN)
        {
        	activity.menuTypesLayout.setVisibility(View.VISIBLE);
        	activity.paint1Layout.setVisibility(View.VISIBLE);
        	activity.paint2Layout.setVisibility(View.GONE);
        	activity.paint3Layout.setVisibility(View.GONE);
        	
        	ImageView glowTip = activity.findViewById(R.id.glow);
        	// Each tip is sized with integer division to displayHeight/14 high and displayHeight/8
        	// wide; for example, a displayHeight of 1120 gives 80 by 140.
        	glowTip.getLayoutParams().height = GlowPaintActivity.displayHeight/14; 
        	glowTip.getLayoutParams().width = GlowPaintActivity.displayHeight/8; 
        	
        	ImageView glowRainbowTip = activity.findViewById(R.id.glowrainbow);
        	glowRainbowTip.getLayoutParams().height = GlowPaintActivity.displayHeight/14; 
        	glowRainbowTip.getLayoutParams().width = GlowPaintActivity.displayHeight/8; 
        	
        	ImageView glowDotsTip = activity.findViewById(R.id.glowdots);
        	glowDotsTip.getLayoutParams().height = GlowPaintActivity.displayHeight/14; 
        	glowDotsTip.getLayoutParams().width = GlowPaintActivity.displayHeight/8; 
        	
        	ImageView rainbowDotsTip = activity.findViewById(R.id.rainbowdots);
        	rainbowDotsTip.getLayoutParams().height = GlowPaintActivity.displayHeight/14; 
        	rainbowDotsTip.getLayoutParams().width = GlowPaintActivity.displayHeight/8; 
        	
        	ImageView rainbowDotsTip1 = activity.findViewById(R.id.rainbowdots1);
        	rainbowDotsTip1.getLayoutParams().height = GlowPaintActivity.displayHeight/14; 
        	rainbowDotsTip1.getLayoutParams().width = GlowPaintActivity.displayHeight/8; 
        	
        	
        	//Single glow tool selection
            glowTip.setOnClickListener(new SingleGlowClickListener(this));
            //Rainbow glow tool selection
            glowRainbowTip.setOnClickListener(new RainbowGlowClickListener(this));
            //Dots-glow selection
            glowDotsTip.setOnClickListener(new GlowDotsClickListener(this));
            //Rainbow dots selection
            rainbowDotsTip.setOnClickListener(new RainbowGlowDotsListener(this));
            // A new set of listeners is created on every press and replaces the ones set on these
            // views by the previous press.
            rainbowDotsTip1.setOnClickListener(new RainbowGlowListener(this));
        }
        // Returning true consumes the touch, so this view keeps receiving the rest of the gesture.
        return true;
    }
}
