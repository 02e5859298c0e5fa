/*
 * Timer-thread task that counts a tick on the owning SplashScreen and passes the check to
 * SplashTickRunnable on the splash handler, where the view and ad calls run.
 */
package com.daltevo.glowdrawplus;

import java.util.TimerTask;

final class SplashTimerTask extends TimerTask {

	public final void run() {
		this.owner.tick += 1;
		this.owner.handler.post(new SplashTickRunnable(this));
	}

	final SplashScreen owner;

	SplashTimerTask(SplashScreen splashScreen) {
		this.owner = splashScreen;
	}
}
