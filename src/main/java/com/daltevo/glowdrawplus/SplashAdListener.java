package com.daltevo.glowdrawplus;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

final class SplashAdListener  extends AdListener {

	SplashAdListener(SplashScreen paramSplashScreen) {
		this.owner = paramSplashScreen;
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
