package com.daltevo.glowdrawplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import promo.PromoFeedServer;

/**
 * Runs the app under Robolectric as Android would: started from its launcher intent, each screen
 * opened from the intent the one before it started, the main looper and its clock run in between.
 * The promo feeds come from the loopback stand-in; the feed chain runs in step with the main
 * looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    static PromoFeedServer feeds;

    @Before
    public void setUpHost() throws IOException {
        // Created once and kept in the static field, so later tests reuse the same server.
        if (feeds == null) {
            feeds = new PromoFeedServer();
        }
        // The feed addresses are statics on the activity, so they must point at the loopback
        // server before any screen starts.
        GlowPaintActivity.toolsFeedUrl = feeds.url("tools2.xml");
        GlowPaintActivity.highAppsUrl = feeds.url("highapps.xml");
        // Each AsyncTask body runs on the thread that executes it, so no separate background pool
        // is involved.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These statics outlive each test; resetting them keeps one test's tool choice or feed
        // results out of the next.
        GlowPaintActivity.selectedTool = 0;
        GlowPaintActivity.appNodes = null;
        GlowPaintActivity.appsList.clear();
        AppData.updatedAppsList.clear();
        AppData.lastAppsList.clear();
        AppData.installedPackages.clear();
        AppData.appItems.clear();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void goOffline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** Starts the launcher activity and follows it to the screen that it opens. */
    static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return next(start(intent));
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the returned
            // activity is laid out and in front.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for up to 10 s of its clock until the activity starts another one. */
    static Activity next(Activity from) {
        // The deadline is on the looper's clock, which advances 100 ms per idle call, so at most
        // 100 rounds run.
        long end = SystemClock.uptimeMillis() + 10000;
        while (SystemClock.uptimeMillis() < end) {
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null) {
                return start(started);
            }
            idle(100);
        }
        throw new AssertionError(from.getClass().getSimpleName() + " opened nothing");
    }

    /** Lets background threads post, then runs the main looper for the given time of its clock. */
    static void idle(long millis) {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
