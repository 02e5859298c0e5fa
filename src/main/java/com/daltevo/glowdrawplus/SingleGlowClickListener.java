/*
 * Selects the single glow tool by recording tool number 0 in the activity's shared static
 * selectedTool, then calling singleGlow(true) on the paint view.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class SingleGlowClickListener implements View.OnClickListener
{
   final GlowOptionsTouchListener owner;
   SingleGlowClickListener(GlowOptionsTouchListener glowoptionstouchlistener)
   {
      owner = glowoptionstouchlistener;
   }
    @Override
    public final void onClick(View view)
    {
    	GlowPaintActivity.selectedTool=0;
    	owner.activity.paintView.singleGlow(true);
    }
}
