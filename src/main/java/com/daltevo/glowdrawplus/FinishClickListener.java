/*
 * Click listener that closes the owning FinalScreenActivity with finish and has no other effect.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

	FinishClickListener(FinalScreenActivity finalscreenactivity) {
		owner = finalscreenactivity;
	}

	public final void onClick(View view) {
		owner.finish();
	}

	final FinalScreenActivity owner;
}
