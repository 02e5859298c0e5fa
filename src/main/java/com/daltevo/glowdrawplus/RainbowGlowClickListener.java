/*
 * Selects the rainbow glow tool by recording tool number 1 in the activity's shared static
 * selectedTool, then calling rainbowGlow(true) on the paint view.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class RainbowGlowClickListener implements View.OnClickListener
{
   final GlowOptionsTouchListener owner;
   RainbowGlowClickListener(GlowOptionsTouchListener glowoptionstouchlistener)
   {
      owner = glowoptionstouchlistener;
   }
    @Override
    public final void onClick(View view)
    {
    	GlowPaintActivity.selectedTool=1;
    	owner.activity.paintView.rainbowGlow(true);
    }
}
