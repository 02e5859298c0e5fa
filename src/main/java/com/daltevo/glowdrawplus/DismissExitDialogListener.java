/*
 * Closes the activity's exitDialog when the bound view is clicked, reading the field only at click
 * time.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class DismissExitDialogListener implements View.OnClickListener
{
   final GlowPaintActivity activity;
   DismissExitDialogListener(GlowPaintActivity glowpaintactivity)
   {
      activity = glowpaintactivity;
   }
   @Override
   public final void onClick(View view)
   {
      activity.exitDialog.dismiss();
   }
}
