/*
 * Value holder for one share target shown by AppShareAdapter: its name, its icon and the package
 * name that ShareClickListener passes to Intent.setPackage. The FinalScreenActivity reference is
 * stored but never read here.
 */
package com.daltevo.glowdrawplus;

import android.graphics.drawable.Drawable;

public final class ShareAppInfo {

	public ShareAppInfo(FinalScreenActivity finalscreenactivity) {
		owner = finalscreenactivity;
	}

	public final String getAppName() {
		return appName;
	}

	public final Drawable getIcon() {
		return icon;
	}

	public final String getPackName() {
		return packName;
	}

	public final void setAppName(String s) {
		appName = s;
	}

	public final void setIcon(Drawable drawable) {
		icon = drawable;
	}

	public final void setPackName(String s) {
		packName = s;
	}

	final FinalScreenActivity owner;
	Drawable icon;
	String appName;
	String packName;
}
