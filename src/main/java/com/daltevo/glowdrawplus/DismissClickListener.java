/*
 * View click listener that dismisses GlowPaintActivity's confirmDialog and changes nothing else.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

	DismissClickListener(GlowPaintActivity glowpaintactivity) {
		owner = glowpaintactivity;
	}

	public final void onClick(View view) {
		owner.confirmDialog.dismiss();
	}

	final GlowPaintActivity owner;
}
