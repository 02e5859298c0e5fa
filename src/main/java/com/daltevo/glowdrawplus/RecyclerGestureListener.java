/*
 * Gesture callbacks for RecyclerItemTouchListener. A long press looks up the row under the finger
 * and reports its adapter position as a long click. onSingleTapUp returns true, which makes
 * GestureDetector.onTouchEvent report true on a completed tap so that the touch listener fires
 * onClick.
 */
package com.daltevo.glowdrawplus;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class RecyclerGestureListener
  extends GestureDetector.SimpleOnGestureListener
{
  RecyclerGestureListener(RecyclerItemTouchListener recyclerItemTouchListener, RecyclerView recyclerView, RecyclerItemClickListener recyclerItemClickListener)
  {
    this.touchListener = recyclerItemTouchListener;
    this.recyclerView = recyclerView;
    this.listener = recyclerItemClickListener;
  }
  
  public final void onLongPress(MotionEvent event)
  {
    // findChildViewUnder returns null when the press lands between or beyond the rows, and such
    // presses are ignored.
    View view = this.recyclerView.findChildViewUnder(event.getX(), event.getY());
    if ((view != null) && (this.listener != null)) {
      this.listener.onLongClick(view, this.recyclerView.getChildPosition(view));
    }
  }
  
  public final boolean onSingleTapUp(MotionEvent event)
  {
    return true;
  }
  
  final RecyclerItemTouchListener touchListener;
  final RecyclerItemClickListener listener;
  final RecyclerView recyclerView;
}
