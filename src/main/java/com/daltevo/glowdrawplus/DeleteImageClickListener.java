/*
 * Deletes the image at FinalScreenActivity.finalImagePath, broadcasts a media-scanner scan of that
 * path so the gallery can drop it, then closes the activity. The result of delete is ignored, so
 * the scan and the finish happen even when nothing was removed.
 */
package com.daltevo.glowdrawplus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

final class DeleteImageClickListener implements View.OnClickListener {

	DeleteImageClickListener(FinalScreenActivity finalscreenactivity) {
		owner = finalscreenactivity;
	}

	public final void onClick(View view) {
		File file = new File(owner.finalImagePath);
		file.delete();
		Intent intent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.fromFile(file));
		owner.sendBroadcast(intent);
		owner.finish();
	}

	final FinalScreenActivity owner;
}
