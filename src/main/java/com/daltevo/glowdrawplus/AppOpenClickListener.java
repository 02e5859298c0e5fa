/*
 * Opens the page of a tapped ad-grid entry by firing an ACTION_VIEW intent for that entry's URL in
 * AppData.lastAppsList; long presses do nothing.
 */
package com.daltevo.glowdrawplus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class AppOpenClickListener implements RecyclerItemClickListener {

	AppOpenClickListener(FinalScreenActivity finalscreenactivity) {
		owner = finalscreenactivity;
	}

	public final void onClick(View view, int i) {
		try {
			Uri uri = Uri
					.parse(((AppInfo) AppData.lastAppsList.get(i)).getAppUrl());
			// Request code 143 is what the activity receives in onActivityResult. A missing
			// handler or a bad index is caught and only logged.
			owner.startActivityForResult(new Intent(Intent.ACTION_VIEW,
					uri), 143);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public final void onLongClick(View view, int i) {
	}

	final FinalScreenActivity owner;
}
