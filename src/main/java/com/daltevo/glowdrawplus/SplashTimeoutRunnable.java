/*
 * Posted task that sends the splash screen on through SplashScreen.goToNextScreen when it runs,
 * whatever the state of the ad.
 */
package com.daltevo.glowdrawplus;

final class SplashTimeoutRunnable implements Runnable {

	public final void run() {
		SplashScreen.goToNextScreen(this.owner);
	}

	final SplashScreen owner;

	SplashTimeoutRunnable(SplashScreen splashScreen) {
		this.owner = splashScreen;
	}
}
