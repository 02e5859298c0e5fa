/*
 * Opens the third remote app's link by parsing getAppUrl of element 2 of the shared static
 * remoteApps list into an ACTION_VIEW intent and starting it.
 */
package com.daltevo.glowdrawplus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenThirdAppListener implements View.OnClickListener
{
    final GlowPaintActivity activity;
    OpenThirdAppListener(GlowPaintActivity glowpaintactivity)
    {
      activity = glowpaintactivity;
    }
    @Override
    public final void onClick(View view)
    {
        // size() >= 3 keeps get(2) in range; a list of two entries, or none at all, makes the
        // click do nothing.
        if(GlowPaintActivity.remoteApps != null && GlowPaintActivity.remoteApps.size() >= 3) activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((AppInfo)GlowPaintActivity.remoteApps.get(2)).getAppUrl())));
    }
}
