/*
 * Holds the icon and name views of one share row; it is stored as the row view's tag so that
 * AppShareAdapter can skip repeated lookups.
 */
package com.daltevo.glowdrawplus;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolderCache {

	ViewHolderCache(AppShareAdapter appshareadapter) {
		owner = appshareadapter;
	}

	ImageView shareIcon;
	TextView nameView;

	final AppShareAdapter owner;
}
