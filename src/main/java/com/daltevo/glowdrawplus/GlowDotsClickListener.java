/*
 * Selects the glow-dots tool by recording tool number 2 in the activity's shared static
 * selectedTool, then calling singleGlowdots(true) on the paint view.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class GlowDotsClickListener implements View.OnClickListener
{
   final GlowOptionsTouchListener owner;
   GlowDotsClickListener(GlowOptionsTouchListener glowoptionstouchlistener)
   {
      owner = glowoptionstouchlistener;
   }
    @Override
    public final void onClick(View view)
    {
    	GlowPaintActivity.selectedTool=2;
    	owner.activity.paintView.singleGlowdots(true);
    }
}
