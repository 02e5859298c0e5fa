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
			intent.putExtra(Intent.EXTRA_STREAM, Uri.parse((new StringBuilder("file://"))
					.append(adapter.owner.finalImagePath).toString()));
			intent.putExtra(Intent.EXTRA_TEXT, (new StringBuilder("Try this app : "))
					.append(adapter.owner.unusedText).toString());
			adapter.owner.startActivity(Intent.createChooser(intent,
					(new StringBuilder("share image using "))
							.append(((ShareAppInfo) adapter.apps.get(position)).getAppName())
							.toString()));
		} else {
			Intent intent1 = new Intent(Intent.ACTION_SEND);
			intent1.setType("image/*");
			intent1.putExtra(Intent.EXTRA_STREAM,
					Uri.parse((new StringBuilder("file://"))
							.append(adapter.owner.finalImagePath)
							.toString()));
			intent1.putExtra(Intent.EXTRA_TEXT, (new StringBuilder(
					"Try this app : ")).append(adapter.owner.unusedText)
					.toString());
			intent1.setPackage(((ShareAppInfo) adapter.apps.get(position))
					.getPackName());
			adapter.owner.startActivity(Intent.createChooser(
					intent1,
					(new StringBuilder("share image using "))
							.append(((ShareAppInfo) adapter.apps.get(position))
									.getAppName()).toString()));
		}
	}

	final AppShareAdapter adapter;

	final int position;
}
