/*
 * Turns raw RecyclerView touches into row clicks by passing them through a GestureDetector driven
 * by RecyclerGestureListener. When the detector reports a completed single tap on a row, onClick
 * receives that row's position. onInterceptTouchEvent always returns false, so scrolling and the
 * rows' own touch handling carry on.
 */
package com.daltevo.glowdrawplus;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

	public RecyclerItemTouchListener(Context context,
			RecyclerView recyclerview,
			RecyclerItemClickListener recycleritemclickListener) {
		listener = recycleritemclickListener;
		gestureDetector = new GestureDetector(context,
				new RecyclerGestureListener(this, recyclerview,
						recycleritemclickListener));
	}

	public final boolean onInterceptTouchEvent(RecyclerView recyclerview,
			MotionEvent motionevent) {
		View view = recyclerview.findChildViewUnder(motionevent.getX(),
				motionevent.getY());
		// Because of short-circuiting, the detector is fed only while a row lies under the touch
		// and a listener is set; touches over empty space never reach it.
		if (view != null && listener != null
				&& gestureDetector.onTouchEvent(motionevent)) {
			listener.onClick(view, recyclerview.getChildPosition(view));
		}
		return false;
	}

	public final void onRequestDisallowInterceptTouchEvent(boolean flag) {
	}

	public final void onTouchEvent(RecyclerView recyclerview,
			MotionEvent motionevent) {
	}

	private RecyclerItemClickListener listener;
	private GestureDetector gestureDetector;
}
