/*
 * Checks the start-up path online and offline: the application class, the splash that launches
 * first, the drawing screen it hands over to, and a back press on the splash that changes nothing.
 */
package com.daltevo.glowdrawplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 1: the host starts MyApplication and the launcher activity, which opens the drawing screen. */
public class LaunchTest extends AppHost {

    @Test
    public void onlineTheInterstitialClosesIntoTheDrawingScreen() {
        assertTrue(app() instanceof MyApplication);
        Activity front = launch();
        System.out.println("In front: " + front.getClass().getName());
        assertEquals(GlowPaintActivity.class, front.getClass());
        // Online, SplashScreen.splashFinished must already be set once the drawing screen is in
        // front.
        assertTrue(SplashScreen.splashFinished);
    }

    @Test
    public void offlineTheDrawingScreenOpensAfterTwoSeconds() {
        goOffline();
        long start = SystemClock.uptimeMillis();
        Activity front = launch();
        System.out.println("In front: " + front.getClass().getName());
        assertEquals(GlowPaintActivity.class, front.getClass());
        // next runs the looper clock in 100 ms steps, so offline at least 2000 ms of clock must
        // pass before the drawing screen starts, and splashFinished stays false.
        assertTrue(SystemClock.uptimeMillis() - start >= 2000);
        assertFalse(SplashScreen.splashFinished);
    }

    @Test
    public void backIsIgnoredOnTheSplash() {
        goOffline();
        // Built directly rather than through launch so back can be pressed on the splash itself;
        // it must not finish, and next must still reach the drawing screen.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertEquals(GlowPaintActivity.class, next(splash).getClass());
    }
}
