/*
 * Touch listener that calls erase on the paint view at finger-down only and consumes every event,
 * so one touch erases once.
 */
package com.daltevo.glowdrawplus;

import android.view.MotionEvent;
import android.view.View;

final class EraseTouchListener implements View.OnTouchListener {

	EraseTouchListener(GlowPaintActivity activity) {
		owner = activity;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
			owner.paintView.erase();
		}
		return true;
	}

	final GlowPaintActivity owner;
}
