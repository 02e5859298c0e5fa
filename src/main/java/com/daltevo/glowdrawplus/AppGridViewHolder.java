/*
 * Holds the root layout, icon and name views of one grid cell. They are found once in the inflated
 * app_grid_items view so that AppGridAdapter can resize and fill them on every bind.
 */
package com.daltevo.glowdrawplus;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class AppGridViewHolder extends RecyclerView.ViewHolder {

	public AppGridViewHolder(FinalScreenActivity finalscreenactivity, View view) {
		super(view);
		owner = finalscreenactivity;
		root = view.findViewById(R.id.root);
		icon = view.findViewById(R.id.iv_cache_icon);
		nameText = view.findViewById(R.id.tv_cache_name);
	}

	RelativeLayout root;
	ImageView icon;
	TextView nameText;
	final FinalScreenActivity owner;
}
