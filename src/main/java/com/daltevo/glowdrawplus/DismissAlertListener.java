/*
 * Dialog button listener that simply dismisses its own dialog; the owner and the button index go
 * unused.
 */
package com.daltevo.glowdrawplus;

import android.content.DialogInterface;

final class DismissAlertListener implements DialogInterface.OnClickListener {

	DismissAlertListener(GlowPaintActivity activity) {
		owner = activity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}

	final GlowPaintActivity owner;
}
