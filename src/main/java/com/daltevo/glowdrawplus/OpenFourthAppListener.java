/*
 * Opens the fourth remote app's link by parsing getAppUrl of element 3 of the shared static
 * remoteApps list into an ACTION_VIEW intent and starting it.
 */
package com.daltevo.glowdrawplus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenFourthAppListener implements View.OnClickListener
{
   final GlowPaintActivity activity;
   OpenFourthAppListener(GlowPaintActivity glowpaintactivity)
   {
      activity = glowpaintactivity;
   }
    @Override
    public final void onClick(View view)
    {
        // size() >= 4 keeps get(3) in range; a list of three entries, or none at all, makes the
        // click do nothing.
        if(GlowPaintActivity.remoteApps != null && GlowPaintActivity.remoteApps.size() >= 4) activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((AppInfo)GlowPaintActivity.remoteApps.get(3)).getAppUrl())));
    }
}
