/*
 * Shows a splash layout, then hands off to the drawing activity. When a connection is found, it
 * starts loading an interstitial ad, starts a timer that runs a task built from this activity
 * every half second, and attaches an ad listener. Otherwise it posts a runnable to run after 2
 * seconds. The ad, the two flags and the context are static, so they stay reachable from other
 * classes after this activity ends.
 */
package com.daltevo.glowdrawplus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreen extends AppCompatActivity {
	static Context appContext;
	public static InterstitialAd interstitialAd;
	final Handler handler = new Handler();
	public static boolean splashFinished;
	public static boolean adShown;
	Timer timer;
	TimerTask timerTask;
	int tick = 0 ;
	ConnectionChecker connectionChecker;
	boolean isOnline;

	// opens the main drawing screen and closes the splash
	static void goToNextScreen(SplashScreen screen) {
		// Finishing right after starting the next activity keeps back navigation from returning to
		// the splash.
		screen.startActivity(new Intent(screen, GlowPaintActivity.class));
		screen.finish();
	}

	/**
	 * Scales dp by the horizontal physical dpi over the 160 baseline, so at 320 xdpi, 10 dp gives
	 * 20 px. It reads appContext, so it works only after some onCreate has set it.
	 */
	public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));       
        return px;
    }
	
	public void initializeTimerTask() {
	    timerTask = new SplashTimerTask(this) ; 
	}
	
	/**
	 * An empty override keeps the back key from leaving the splash.
	 */
	@Override
	public void onBackPressed() {
		// do nothing
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		
	    // Kept static so that dpToPx can reach resources without an instance.
	    appContext = this;
	    splashFinished = false;
	    // Any exception in the setup below is caught and ignored, so onCreate still returns
	    // normally.
	    try {
	    	setContentView(R.layout.splashlayout);
	    	
	    	// check for connection
	    	connectionChecker = new ConnectionChecker(this);
	    	isOnline = connectionChecker.isConnectingToInternet(); 
	    	
	    	if(isOnline){
	    		interstitialAd = new InterstitialAd(this);
	    		interstitialAd.setAdUnitId(getResources().getString(R.string.interstial));
	    		try {
	    			AdRequest adRequest = new AdRequest.Builder().build();
	    			interstitialAd.loadAd(adRequest);
				} catch (Exception e) {
					e.printStackTrace();
				}
	    		
	    		startTimer();
	    		interstitialAd.setAdListener(new SplashAdListener(this));
	    	}
	    	else {
	    		// no internet: skip the ad and continue after a short delay
	    		new Handler().postDelayed(new SplashTimeoutRunnable(this), 2000);
	    	}
		   
		} catch (Exception e) {
		}

	}
	
	/**
	 * Each call creates a fresh Timer and task; the task runs on the Timer's own background
	 * thread, not on the UI thread.
	 */
	public void startTimer() {
	     // set a new Timer
	     timer = new Timer();

	     //initialize the TimerTask's job
	     initializeTimerTask();

	     //schedule the timer to run immediately and then every 500ms
	     timer.schedule(timerTask, 0, 500); 
	}

}
