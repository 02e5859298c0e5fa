/*
 * Feeds a RecyclerView grid from AppData.lastAppsList, which it reads fresh on every count and
 * bind. Each cell and its icon are sized from the owning FinalScreenActivity's displayWidth. The
 * icon URL goes to the activity's shared image loader, and the name text is set directly.
 */
package com.daltevo.glowdrawplus;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

final class AppGridAdapter extends RecyclerView.Adapter<AppGridViewHolder> {

	AppGridAdapter(FinalScreenActivity finalscreenactivity) {
		owner = finalscreenactivity;
	}

	/**
	 * The size is read from the static list on each call, so the adapter has no copy of its own.
	 */
	public final int getItemCount() {
		return AppData.lastAppsList.size();
	}

	public final void onBindViewHolder(AppGridViewHolder appgridviewholder,
			int i) {
		ViewGroup.LayoutParams layoutparams = appgridviewholder.root
				.getLayoutParams();
		// A cell is half the display width wide and width/2.2 high; 1080 px gives 540 by 490,
		// since 1080/2.2 = 490.9 is truncated by the int cast.
		layoutparams.width = owner.displayWidth / 2;
		layoutparams.height = (int) (owner.displayWidth / 2.2);
		layoutparams = appgridviewholder.icon.getLayoutParams();
		// The icon is a square one third of the display width, 360 by 360 for 1080 px.
		layoutparams.width = owner.displayWidth / 3;
		layoutparams.height = owner.displayWidth / 3;
		// The loader fetches the image asynchronously and shows its stub drawable until the image
		// arrives.
		owner.appIconLoader.imageLoader.displayImage(
				((AppInfo) AppData.lastAppsList.get(i)).getImgUrl().toString(),
				appgridviewholder.icon);
		appgridviewholder.nameText.setText(((AppInfo) AppData.lastAppsList
				.get(i)).getAppName());
		Log.e("", String.valueOf(i));
	}

	public final AppGridViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
		View view = View.inflate(owner.getApplicationContext(),
				R.layout.app_grid_items, null);
		return new AppGridViewHolder(owner, view);
	}

	final FinalScreenActivity owner;
}
