/*
 * Opens the second remote app's link by parsing getAppUrl of element 1 of the shared static
 * remoteApps list into an ACTION_VIEW intent and starting it.
 */
package com.daltevo.glowdrawplus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenSecondAppListener implements View.OnClickListener
{
   final GlowPaintActivity activity;
   OpenSecondAppListener(GlowPaintActivity glowpaintactivity)
   {
      activity = glowpaintactivity;
   }
    @Override
    public final void onClick(View view)
    {
        // size() >= 2 keeps get(1) in range; a list holding one entry, or none at all, makes the
        // click do nothing.
        if(GlowPaintActivity.remoteApps != null && GlowPaintActivity.remoteApps.size() >= 2) activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((AppInfo)GlowPaintActivity.remoteApps.get(1)).getAppUrl())));
    }
}
