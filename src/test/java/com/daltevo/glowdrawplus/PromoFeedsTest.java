/*
 * Checks the promo feed chain that GlowPaintActivity starts on opening and the exit dialog built
 * from its first feed. AppHost runs the chain's tasks in step with the main looper, so
 * openWithFeeds idles once and then reads the static lists the chain filled.
 */
package com.daltevo.glowdrawplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Jobs 12 and 11's promoted apps: the feed chain and the exit dialog that shows its first feed. */
public class PromoFeedsTest extends AppHost {

    static List<String> names(List apps) {
        List<String> names = new ArrayList<>();
        for (Object app : apps) {
            // Each element is cast to AppInfo; anything else in the list throws
            // ClassCastException.
            names.add(((AppInfo) app).getAppName());
        }
        return names;
    }

    static GlowPaintActivity openWithFeeds() {
        GlowPaintActivity activity = (GlowPaintActivity) launch();
        idle(0);
        // currentIndex must have reached 3 before any list is read, as a check that the chain has
        // run through.
        assertEquals(3, GlowPaintActivity.currentIndex);
        return activity;
    }

    @Test
    public void feedChainFillsRemoteAppsAndTheAppsThatAreNotInstalled() {
        // This package counts as installed, so its app must not appear in lastAppsList; remoteApps
        // lists four apps in feed order.
        AppData.installedPackages.add("com.example.glowclock");
        openWithFeeds();
        assertEquals(Arrays.asList("Sketch Pad", "Color Book", "Neon Text", "Photo Frames"),
                names(GlowPaintActivity.remoteApps));
        assertEquals(Arrays.asList("Doodle Kids", "Pixel Art"), names(AppData.lastAppsList));
        // the second feed, with no address, fails and adds nothing
        assertTrue(GlowPaintActivity.appsList.isEmpty());
    }

    static final int[] IMAGES = {R.id.firstImage, R.id.secondImage, R.id.thirdImage, R.id.fourthImage};
    static final int[] TEXTS = {R.id.firstText, R.id.secondText, R.id.thirdText, R.id.fourthText};

    @Test
    public void exitDialogShowsFourPromotedAppsAndEachOpensItsLink() {
        GlowPaintActivity activity = openWithFeeds();
        activity.onBackPressed();
        Dialog exit = activity.exitDialog;
        for (int i = 0; i < 4; i++) {
            AppInfo app = (AppInfo) GlowPaintActivity.remoteApps.get(i);
            assertEquals(app.getAppName(), ((TextView) exit.findViewById(TEXTS[i])).getText().toString());
            ImageView image = exit.findViewById(IMAGES[i]);
            // Polls up to 500 times, 50 ms of clock each, for Glide to set its fade drawable; the
            // cast below fails if it never arrives.
            for (int wait = 0; wait < 500 && !(image.getDrawable() instanceof TransitionDrawable); wait++) {
                idle(50);
            }
            // Glide fades from the placeholder to the icon that it fetched
            assertTrue(((TransitionDrawable) image.getDrawable()).getDrawable(1) instanceof GlideDrawable);
            assertTrue(image.performClick());
            // Each tap must start an intent whose data is that app's own URL.
            assertEquals(app.getAppUrl(), shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void exitDialogWithFewerThanFourAppsKeepsItsOwnTextAndIgnoresTaps() {
        GlowPaintActivity activity = openWithFeeds();
        // remoteApps is cut to three apps, so no slot is filled: each keeps its layout text More
        // apps, and performClick returns false as no image has a click listener.
        GlowPaintActivity.remoteApps = new ArrayList(GlowPaintActivity.remoteApps.subList(0, 3));
        activity.onBackPressed();
        for (int i = 0; i < 4; i++) {
            assertEquals("More apps",
                    ((TextView) activity.exitDialog.findViewById(TEXTS[i])).getText().toString());
            assertFalse(activity.exitDialog.findViewById(IMAGES[i]).performClick());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
