/*
 * Opens the first remote app's link by parsing getAppUrl of element 0 of the shared static
 * remoteApps list into an ACTION_VIEW intent and starting it.
 */
package com.daltevo.glowdrawplus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenFirstAppListener implements View.OnClickListener
{
   final GlowPaintActivity activity;
   OpenFirstAppListener(GlowPaintActivity glowpaintactivity)
   {
      activity = glowpaintactivity;
   }
    @Override
    public final void onClick(View view)
    {
        // The null check and size() > 0 keep get(0) in range; an empty or unset list makes the
        // click do nothing.
        if(GlowPaintActivity.remoteApps != null && GlowPaintActivity.remoteApps.size() > 0) activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((AppInfo)GlowPaintActivity.remoteApps.get(0)).getAppUrl())));
    }
}
