/*
 * Flash-menu handler that records tool 10 in the static GlowPaintActivity.selectedTool and turns
 * on flashMboss and singleGlowdots on the paint view.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class FlashMbossGlowClickListener implements View.OnClickListener {

	FlashMbossGlowClickListener(FlashMenuTouchListener flashmenutouchListener) {
		owner = flashmenutouchListener;
	}

	public final void onClick(View view) {
		GlowPaintActivity.selectedTool = 10;
		owner.activity.paintView.flashMboss(true);
		owner.activity.paintView.singleGlowdots(true);
	}

	final FlashMenuTouchListener owner;
}
