/*
 * Runs on the splash handler once per timer tick. It shows the interstitial as soon as it has
 * loaded, or gives up after more than 14 ticks and moves to the next screen. Either way the timer
 * is stopped. SplashScreen.interstitialAd must be non-null whenever this runs.
 */
package com.daltevo.glowdrawplus;

import android.util.Log;

final class SplashTickRunnable implements Runnable {

	SplashTickRunnable(SplashTimerTask splashTimerTask) {
		this.task = splashTimerTask;
	}

	public final void run() {
		if (SplashScreen.interstitialAd.isLoaded()) {
			SplashScreen.interstitialAd.show();
			// Nulling the timer makes a tick already queued skip the cancel calls on its next
			// pass.
			if (this.task.owner.timer != null) {
				this.task.owner.timer.cancel();
				this.task.owner.timer = null;
				this.task.owner.timerTask.cancel();
			}

		} else if (this.task.owner.tick > 14) {
			Log.e("splash", "hello world else if" + this.task.owner.tick);
			if (this.task.owner.timer != null) {
				this.task.owner.timer.cancel();
				this.task.owner.timer = null;
				this.task.owner.timerTask.cancel();
			}
			SplashScreen.goToNextScreen(this.task.owner);
		} else {
			Log.e("splash", "hello world else else" + this.task.owner.tick);
		}
	}

	final SplashTimerTask task;
}
