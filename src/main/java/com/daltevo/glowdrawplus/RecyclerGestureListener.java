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
  
  public final void onLongPress(MotionEvent paramMotionEvent)
  {
    View localView = this.recyclerView.findChildViewUnder(paramMotionEvent.getX(), paramMotionEvent.getY());
    if ((localView != null) && (this.listener != null)) {
      this.listener.onLongClick(localView, this.recyclerView.getChildPosition(localView));
    }
  }
  
  public final boolean onSingleTapUp(MotionEvent paramMotionEvent)
  {
    return true;
  }
  
  final RecyclerItemTouchListener touchListener;
  final RecyclerItemClickListener listener;
  final RecyclerView recyclerView;
}
