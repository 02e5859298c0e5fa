/*
 * Touch listener that opens GlowPaintActivity's clear-screen dialog on finger-down only. It
 * returns true for every event, so the whole gesture is consumed here.
 */
package com.daltevo.glowdrawplus;

import android.view.MotionEvent;
import android.view.View;

final class ClearScreenTouchListener implements View.OnTouchListener {

	ClearScreenTouchListener(GlowPaintActivity activity) {
		owner = activity;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
			owner.showClearDialog();
		}
		return true;
	}

	final GlowPaintActivity owner;
}
