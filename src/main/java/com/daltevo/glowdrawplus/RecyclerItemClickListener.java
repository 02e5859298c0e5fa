package com.daltevo.glowdrawplus;

import android.view.View;

public abstract interface RecyclerItemClickListener
{
  public abstract void onClick(View paramView, int paramInt);
  
  public abstract void onLongClick(View paramView, int paramInt);
}
