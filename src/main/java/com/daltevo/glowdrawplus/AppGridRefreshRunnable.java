/*
 * Polls once a second for the ad app list. When AppData.lastAppsList has entries and the activity
 * is connected, it installs a fresh AppGridAdapter, shows the grid and stops polling. While the
 * list is empty it reposts itself through the activity's handler, and it hides the grid after 25
 * empty tries.
 */
package com.daltevo.glowdrawplus;

import android.view.View;

final class AppGridRefreshRunnable implements Runnable {

	AppGridRefreshRunnable(FinalScreenActivity finalscreenactivity) {
		owner = finalscreenactivity;
	}

	public final void run() {
		if (AppData.lastAppsList.size() > 0) {
			// With entries but no connection nothing is shown and the task is not reposted, so
			// polling ends here.
			if (owner.connected) {
				owner.appGridAdapter = new AppGridAdapter(owner);
				owner.appGrid.setAdapter(owner.appGridAdapter);
				owner.appGrid.setVisibility(View.VISIBLE);
				owner.moreAppsText.setText("More Apps [AD]:-");
				owner.handler.removeCallbacks(owner.delayedTask);
			}
		} else {
			// owner.counter persists across runs, so the tries add up; resetting it to 0 at 25
			// lets a later poll start from scratch.
			owner.counter = owner.counter + 1;
			if (owner.counter == 25) {
				owner.counter = 0;
				owner.appGrid.setVisibility(View.GONE);
				owner.handler.removeCallbacks(owner.delayedTask);
				return;
			}
			owner.handler.postDelayed(owner.delayedTask, 1000L);
		}
	}

	final FinalScreenActivity owner;
}
