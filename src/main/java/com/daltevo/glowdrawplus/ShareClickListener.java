package com.daltevo.glowdrawplus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ShareClickListener implements View.OnClickListener {

	ShareClickListener(AppShareAdapter appshareadapter, int i) {
		adapter = appshareadapter;
		position = i;
	}

	public final void onClick(View view) {
		if (position == adapter.apps.size() - 1) {
			// the last entry shares without a target package
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("image/*");
			// appStoreLink is filled in by AppShareAdapter.getView before this listener is
			// attached, so it is set by the time of a click.
			intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + adapter.owner.finalImagePath));
			intent.putExtra(Intent.EXTRA_TEXT, "Try this app : " + adapter.owner.appStoreLink);
			adapter.owner.startActivity(Intent.createChooser(intent,
					"share image using " + ((ShareAppInfo) adapter.apps.get(position)).getAppName()));
		} else {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + adapter.owner.finalImagePath));
			intent.putExtra(Intent.EXTRA_TEXT, "Try this app : " + adapter.owner.appStoreLink);
			// setPackage limits the intent to that one app; if the package is not installed, the
			// chooser has nothing to offer.
			intent.setPackage(((ShareAppInfo) adapter.apps.get(position)).getPackName());
			adapter.owner.startActivity(Intent.createChooser(intent,
					"share image using " + ((ShareAppInfo) adapter.apps.get(position)).getAppName()));
		}
	}

	final AppShareAdapter adapter;

	final int position;
}
