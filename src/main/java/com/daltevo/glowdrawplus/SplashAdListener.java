/*
 * Handles the splash interstitial closing. It clears the static ad reference, marks the splash as
 * finished and moves on through SplashScreen.goToNextScreen. A load only runs the base handler.
 */
package com.daltevo.glowdrawplus;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

final class SplashAdListener  extends AdListener {

	SplashAdListener(SplashScreen splashScreen) {
		this.owner = splashScreen;
	}

	public final void onAdClosed() {
		Log.e(" Ad loading ", "  ========   Splashscreen  ===========   ");
		SplashScreen.interstitialAd = null;
		SplashScreen.splashFinished = true;
		SplashScreen.goToNextScreen(this.owner);
	}

	public final void onAdLoaded() {
		super.onAdLoaded();
	}

	final SplashScreen owner;

}
