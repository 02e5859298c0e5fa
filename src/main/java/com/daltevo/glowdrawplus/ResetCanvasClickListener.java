/*
 * Replaces the drawing with a blank one: it swaps the current MyView in canvasLayout for a new
 * MyView, stores that in paintView, then closes the confirm dialog.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class ResetCanvasClickListener implements View.OnClickListener {

	ResetCanvasClickListener(GlowPaintActivity activity) {
		owner = activity;
	}

	public final void onClick(View view) {
		owner.canvasLayout.removeView(owner.paintView);
		owner.paintView = new MyView(owner);
		owner.canvasLayout.addView(owner.paintView);
		owner.confirmDialog.dismiss();
	}

	final GlowPaintActivity owner;
}
