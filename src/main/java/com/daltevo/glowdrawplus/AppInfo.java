/*
 * Holds three string properties (an app name, an app URL and an image URL) behind plain getters
 * and setters with no checks; each stays null until set.
 */
package com.daltevo.glowdrawplus;

public final class AppInfo {
	
	private String appName;
    private String appUrl;
    private String imgUrl;

    public final String getAppName() {
		return appName;
	}
	public final String getAppUrl() {
		return appUrl;
	}
	public final String getImgUrl() {
		return imgUrl;
	}
	public final void setAppName(String appName) {
		this.appName = appName;
	}
	public final void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}
	public final void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
