/*
 * Click listener that forwards a press to GlowPaintActivity.onBackPressed, so the button acts like
 * the system back key.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

	BackClickListener(GlowPaintActivity glowpaintactivity) {
		owner = glowpaintactivity;
	}

	public final void onClick(View view) {
		owner.onBackPressed();
	}

	final GlowPaintActivity owner;
}
