/*
 * Confirm-dialog button that saves the drawing through GlowPaintActivity.save and then dismisses
 * the dialog, with save running first on the UI thread.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class SaveClickListener implements View.OnClickListener {

	SaveClickListener(GlowPaintActivity glowpaintactivity) {
		owner = glowpaintactivity;
	}

	public final void onClick(View view) {
		owner.save();
		owner.confirmDialog.dismiss();
	}

	final GlowPaintActivity owner;
}
