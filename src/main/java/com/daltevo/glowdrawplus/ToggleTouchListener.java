package com.daltevo.glowdrawplus;

import android.view.MotionEvent;
import android.view.View;

final class ToggleTouchListener implements View.OnTouchListener {

	ToggleTouchListener(GlowPaintActivity activity) {
		owner = activity;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
			GlowPaintActivity.toggleMenu(owner);
		}
		return true;
	}

	final GlowPaintActivity owner;
}
