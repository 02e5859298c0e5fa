/*
 * Dialog button listener whose only action is to dismiss the dialog passed in, whichever button
 * was pressed.
 */
package com.daltevo.glowdrawplus;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

	DismissDialogListener(GlowPaintActivity activity) {
		owner = activity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}

	final GlowPaintActivity owner;
}
