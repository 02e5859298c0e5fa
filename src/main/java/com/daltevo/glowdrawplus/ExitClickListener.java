/*
 * On click, dismisses the activity's exit dialog first and then finishes the activity, both
 * reached through the reference passed at construction.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class ExitClickListener implements View.OnClickListener{
	final GlowPaintActivity activity;
	
	ExitClickListener(GlowPaintActivity activity)
    {
        super();
        this.activity = activity;
    }
	@Override
	public final void onClick(View v) {
		activity.exitDialog.dismiss();
		activity.finish();
		
	}
}
