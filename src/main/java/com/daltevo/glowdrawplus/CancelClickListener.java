/*
 * Click listener that cancels FinalScreenActivity's confirmDialog; cancel also runs the dialog's
 * cancel listener, if one is set.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

	CancelClickListener(FinalScreenActivity finalscreenactivity) {
		owner = finalscreenactivity;
	}

	public final void onClick(View view) {
		owner.confirmDialog.cancel();
	}

	final FinalScreenActivity owner;
}
