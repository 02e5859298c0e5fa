/*
 * Closes the activity's confirmDialog when the bound view is clicked.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener
{
   final GlowPaintActivity activity;
   DialogDismissListener(GlowPaintActivity glowpaintactivity)
   {
      activity = glowpaintactivity;
   }
    @Override
    public final void onClick(View view)
    {
      // The dialog field is read at click time, so it must already hold a dialog by then.
      activity.confirmDialog.dismiss();
    }
}
