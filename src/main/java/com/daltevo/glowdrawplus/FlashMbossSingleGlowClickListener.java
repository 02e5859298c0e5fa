/*
 * Flash-menu handler for tool 11. It calls the same two paint-view methods as the tool 10 handler,
 * so the two differ only in the selectedTool value.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class FlashMbossSingleGlowClickListener implements View.OnClickListener {

	FlashMbossSingleGlowClickListener(FlashMenuTouchListener flashmenutouchListener) {
		owner = flashmenutouchListener;
	}

	public final void onClick(View view) {
		GlowPaintActivity.selectedTool = 11;
		owner.activity.paintView.flashMboss(true);
		owner.activity.paintView.singleGlowdots(true);
	}

	final FlashMenuTouchListener owner;
}
