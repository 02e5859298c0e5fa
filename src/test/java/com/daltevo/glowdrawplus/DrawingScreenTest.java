/*
 * Drives the drawing screen, reached from the launcher through AppHost.launch, and judges it by
 * visible results: paintView rendered into a bitmap, the selected tool, shown dialogs, written
 * files, broadcasts and started intents. Touches are built as raw MotionEvents, and confirmation
 * dialogs are found as the latest shown dialog and matched by title. Each test opens a fresh
 * activity; a test that goes offline stays offline to its end.
 */
package com.daltevo.glowdrawplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 to 11 and 13: the drawing screen, opened as the app opens it. */
public class DrawingScreenTest extends AppHost {

    /**
     * The launcher opens the splash, which must hand over to GlowPaintActivity; if anything else
     * opens, this cast throws ClassCastException.
     */
    static GlowPaintActivity open() {
        return (GlowPaintActivity) launch();
    }

    /** A touch stroke across the canvas at height y. */
    static void stroke(View view, float y) {
        // A down at x 20, 28 moves at x 30, 40 up to 300, and an up at 300 draw one horizontal
        // line at height y.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, y, 0));
        for (int x = 30; x <= 300; x += 10) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, y, 0));
    }

    static Bitmap picture(View view) {
        // The view must already be laid out, since createBitmap rejects a width or height of 0;
        // alpha 0 at a pixel of the result means nothing was painted there.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void press(View button) {
        // Only a down event is sent, so this reaches handlers that act on touch down; a click
        // listener would not run, as no up follows.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    static void clickMenu(Toolbar toolbar, int id) {
        // Asserting the item first makes a missing id fail here, because performIdentifierAction
        // just returns false for an unknown item.
        assertNotNull(toolbar.getMenu().findItem(id));
        toolbar.getMenu().performIdentifierAction(id, 0);
    }

    static Dialog confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(question, ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        return dialog;
    }

    @Test
    public void drawingOnTheSquareCanvasChangesColourAlongTheStroke() {
        GlowPaintActivity activity = open();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, activity.paintView.getWidth());
        assertEquals(width, activity.paintView.getHeight());
        stroke(activity.paintView, 100);
        Bitmap picture = picture(activity.paintView);
        // Row 30 lies 70 pixels above the stroke at y 100, so it must stay clear.
        assertEquals(0, Color.alpha(picture.getPixel(160, 30)));
        Set<Integer> colours = new HashSet<>();
        // Thirty samples, x 40, 48 up to 272, sit 6 pixels below the stroke line; the mask drops
        // alpha, and more than three distinct RGB values show the colour changes along the stroke.
        for (int x = 40; x < 280; x += 8) {
            int pixel = picture.getPixel(x, 106);
            assertNotEquals(0, Color.alpha(pixel));
            colours.add(pixel & 0xFFFFFF);
        }
        assertTrue(colours.toString(), colours.size() > 3);
    }

    /** Shows the menu of a tool button and checks that each of its tips picks its tool and draws. */
    static void checkMenu(int button, int panel, int[] tips, int firstTool) {
        GlowPaintActivity activity = open();
        // The tool button shows the shared menu layout, and of the three panels only the one with
        // the given id is visible.
        press(activity.findViewById(button));
        assertEquals(View.VISIBLE, activity.menuTypesLayout.getVisibility());
        for (View each : new View[] {activity.paint1Layout, activity.paint2Layout, activity.paint3Layout}) {
            assertEquals(each.getId() == panel ? View.VISIBLE : View.GONE, each.getVisibility());
        }
        for (int i = 0; i < tips.length; i++) {
            assertTrue(activity.findViewById(tips[i]).performClick());
            assertEquals(firstTool + i, GlowPaintActivity.selectedTool);
            // Each tip gets its own row, y = 20 + 25 i, so five tips use rows 20, 45, 70, 95 and
            // 120; the clear check proves earlier strokes did not reach this row.
            int y = 20 + 25 * i;
            assertEquals(0, Color.alpha(picture(activity.paintView).getPixel(160, y)));
            stroke(activity.paintView, y);
            assertNotEquals("tool " + (firstTool + i), 0,
                    Color.alpha(picture(activity.paintView).getPixel(160, y)));
        }
    }

    @Test
    public void glowMenuShowsItsPanelAndPicksToolsZeroToFour() {
        // The three menus number their tools in one run: 0 to 4 for glow, 5 to 7 for rainbow and 8
        // to 11 for flash.
        checkMenu(R.id.glowcolors, R.id.paint1,
                new int[] {R.id.glow, R.id.glowrainbow, R.id.glowdots, R.id.rainbowdots, R.id.rainbowdots1}, 0);
    }

    @Test
    public void rainbowMenuShowsItsPanelAndPicksToolsFiveToSeven() {
        checkMenu(R.id.rainbowcolors, R.id.paint2,
                new int[] {R.id.Rainbow, R.id.RainbowEmboss, R.id.RainbowEmboss1}, 5);
    }

    @Test
    public void flashMenuShowsItsPanelAndPicksToolsEightToEleven() {
        checkMenu(R.id.memboss1, R.id.paint3,
                new int[] {R.id.flash, R.id.flashEmboss, R.id.flashEmboss1, R.id.flashEmboss2}, 8);
    }

    @Test
    public void eraseClearsWhatTheNextStrokeCrosses() {
        GlowPaintActivity activity = open();
        stroke(activity.paintView, 100);
        assertNotEquals(0, Color.alpha(picture(activity.paintView).getPixel(160, 100)));
        press(activity.findViewById(R.id.erase));
        stroke(activity.paintView, 100);
        assertEquals(0, Color.alpha(picture(activity.paintView).getPixel(160, 100)));
    }

    @Test
    public void clearAsksAndOnlyYesPutsABlankCanvasInPlace() {
        GlowPaintActivity activity = open();
        // The drawn view is kept so the test can tell whether clear kept it or put a new one in
        // its place.
        MyView drawn = activity.paintView;
        stroke(drawn, 100);
        press(activity.findViewById(R.id.clearscr));
        confirm("Do you want to clear?").findViewById(R.id.btn_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertSame(drawn, activity.paintView);

        press(activity.findViewById(R.id.clearscr));
        confirm("Do you want to clear?").findViewById(R.id.btn_exit).performClick();
        // idle(0) runs work posted for now; then the old view must be detached and the new one sit
        // in canvasLayout, unpainted at the stroke.
        idle(0);
        assertNotEquals(drawn, activity.paintView);
        assertNull(drawn.getParent());
        assertSame(activity.canvasLayout, activity.paintView.getParent());
        assertEquals(0, Color.alpha(picture(activity.paintView).getPixel(160, 100)));
    }

    @Test
    public void saveAsksThenWritesTheJpegRegistersItAndOpensTheShareScreen() {
        GlowPaintActivity activity = open();
        stroke(activity.paintView, 100);
        File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        clickMenu(activity.toolbar, R.id.action_save);
        confirm("Do you want to save?").findViewById(R.id.btn_cancel).performClick();
        // After cancel the folder is absent or empty; list is only called when it exists, since it
        // returns null otherwise.
        assertFalse(folder.exists() && folder.list().length > 0);
        assertNull(shadowOf(activity).getNextStartedActivity());

        clickMenu(activity.toolbar, R.id.action_save);
        confirm("Do you want to save?").findViewById(R.id.btn_exit).performClick();
        // Yes writes one JPEG named Image- plus digits, as wide as the canvas, adds one MediaStore
        // row, broadcasts a scan of its path, and starts FinalScreenActivity with that path.
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Image-\\d+\\.jpg"));
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(activity.paintView.getWidth(), image.getWidth());
        assertEquals(" Image saved successfully ", ShadowToast.getTextOfLatestToast());
        Cursor gallery = activity.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        assertEquals(1, gallery.getCount());
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved[0].getPath(), scan.getData().getPath());
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinalScreenActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(saved[0].getAbsolutePath(), share.getStringExtra("final_image_path"));
    }

    @Test
    public void saveThatCannotWriteTheFileSaysSoAndKeepsDrawing() throws IOException {
        GlowPaintActivity activity = open();
        // a plain file where the folder should be
        assertTrue(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name))
                .createNewFile());
        // With a plain file on the folder's path the image cannot be written, so the error toast
        // must show and no share screen may start.
        clickMenu(activity.toolbar, R.id.action_save);
        confirm("Do you want to save?").findViewById(R.id.btn_exit).performClick();
        assertEquals(" Image could not be saved ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreAppsAndRateOpenTheStoreOnline() {
        // Robolectric starts with a connected network, so both items start market intents
        // directly: a publisher search and the app's details page.
        GlowPaintActivity activity = open();
        clickMenu(activity.toolbar, R.id.more);
        assertEquals("market://search?q=pub:Sample+Studio",
                shadowOf(activity).getNextStartedActivity().getDataString());
        clickMenu(activity.toolbar, R.id.action_like);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.daltevo.glowdrawplus", rate.getDataString());
    }

    @Test
    public void moreAppsAndRateOfflineShowTheNoConnectionDialog() {
        goOffline();
        GlowPaintActivity activity = open();
        // Offline each item shows the no-connection alert instead; more is closed with the
        // positive button and rate with the negative one, and both must dismiss it without
        // starting anything.
        int[] items = {R.id.more, R.id.action_like};
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        for (int i = 0; i < items.length; i++) {
            clickMenu(activity.toolbar, items[i]);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Sorry No Internet Connection please try again later",
                    shadowOf(dialog).getMessage().toString());
            dialog.getButton(buttons[i]).performClick();
            idle(0);
            assertFalse(dialog.isShowing());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    static void clickArrow(Toolbar toolbar) {
        // The toolbar's navigation arrow is taken to be its first ImageButton child; a toolbar
        // with none fails with no arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no arrow");
    }

    @Test
    public void backOnlineOpensTheExitDialogWhoseCancelClosesItAndExitFinishes() {
        GlowPaintActivity activity = open();
        // Online the arrow shows exitDialog; its cancel image hides it without finishing, back
        // shows it again, and its exit image hides it and finishes the activity.
        clickArrow(activity.toolbar);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertSame(activity.exitDialog, exit);
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.cancelImage).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        activity.exitDialog.findViewById(R.id.exitImage).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAndTheArrowOfflineFinishTheScreen() {
        goOffline();
        GlowPaintActivity activity = open();
        // Offline, back finishes at once and exitDialog is never built; the second open, still
        // offline, shows the arrow does the same.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(activity.exitDialog);

        activity = open();
        clickArrow(activity.toolbar);
        assertTrue(activity.isFinishing());
    }

    /** Checks the banner area and the stand-in AdView that it holds online. */
    static void checkBanner(Activity activity, int area, int frame, boolean online) {
        // Online the area is visible and the frame's first child is an AdView with the
        // Banner_Ad_id unit; offline the area is gone and the frame empty.
        assertEquals(online ? View.VISIBLE : View.GONE, activity.findViewById(area).getVisibility());
        FrameLayout banner = activity.findViewById(frame);
        if (online) {
            assertEquals(activity.getString(R.string.Banner_Ad_id), ((AdView) banner.getChildAt(0)).getAdUnitId());
        } else {
            assertEquals(0, banner.getChildCount());
        }
    }

    @Test
    public void bannerShowsOnlineWithTheBannerUnitAndStaysHiddenOffline() {
        checkBanner(open(), R.id.banner_lay, R.id.banner_main, true);
        goOffline();
        checkBanner(open(), R.id.banner_lay, R.id.banner_main, false);
    }
}
