/*
 * Callbacks for a tap or long press on a RecyclerView row; each receives the row view and its
 * adapter position.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

public interface RecyclerItemClickListener
{
  void onClick(View view, int position);
  
  void onLongClick(View view, int position);
}
