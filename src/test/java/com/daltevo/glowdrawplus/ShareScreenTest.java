/*
 * Tests FinalScreenActivity as the app reaches it: openAfterSave launches the drawing screen,
 * draws, confirms a save and follows the started intent. Share apps are registered with
 * Robolectric's package manager and promoted items seeded in AppData.appItems before the screen
 * opens, and the promoted grid fills only after the looper clock runs on.
 */
package com.daltevo.glowdrawplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 13 to 17 on the share screen, opened by saving a drawing. */
public class ShareScreenTest extends AppHost {

    static FinalScreenActivity openAfterSave() {
        GlowPaintActivity drawing = (GlowPaintActivity) launch();
        DrawingScreenTest.stroke(drawing.paintView, 100);
        DrawingScreenTest.clickMenu(drawing.toolbar, R.id.action_save);
        DrawingScreenTest.confirm("Do you want to save?").findViewById(R.id.btn_exit).performClick();
        // Saving must start the share screen; the cast throws if next follows the intent to any
        // other activity.
        return (FinalScreenActivity) next(drawing);
    }

    /** Installs an app whose activity, labelled with the given name, takes shared images. */
    static void installShareApp(String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // For the label WhatsApp this gives package com.example.whatsapp and activity
        // com.example.whatsapp.Share; nonLocalizedLabel is what the package manager returns as its
        // label.
        info.activityInfo.packageName = "com.example." + label.toLowerCase();
        info.activityInfo.name = info.activityInfo.packageName + ".Share";
        info.activityInfo.nonLocalizedLabel = label;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = info.activityInfo.packageName;
        shadowOf(app().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), info);
    }

    static List<String> targetNames(FinalScreenActivity share) {
        List<String> names = new ArrayList<>();
        for (ShareAppInfo target : share.shareTargets) {
            names.add(target.getAppName());
        }
        return names;
    }

    @Test
    public void showsTheSavedImageUnderTheShareTitleAndTheArrowFinishes() {
        FinalScreenActivity share = openAfterSave();
        BitmapDrawable image = (BitmapDrawable) ((ImageView) share.findViewById(R.id.saved_image)).getDrawable();
        // The saved image shows at the drawing screen's displayWidth, the toolbar title comes from
        // R.string.share, and the arrow finishes the screen.
        assertEquals(GlowPaintActivity.displayWidth, image.getBitmap().getWidth());
        assertEquals(share.getString(R.string.share), share.toolbar.getTitle().toString());
        DrawingScreenTest.clickArrow(share.toolbar);
        assertTrue(share.isFinishing());
    }

    @Test
    public void namedShareTargetSendsTheImageToItsAppAndMoreToAnyApp() {
        installShareApp("WhatsApp");
        installShareApp("Notes");
        FinalScreenActivity share = openAfterSave();
        // Notes matches no share name, so the targets are WhatsApp and the closing More entry;
        // idle(0) lets the GridView lay out its children before they are read.
        assertEquals(Arrays.asList("WhatsApp", "More"), targetNames(share));
        idle(0);
        GridView grid = share.findViewById(R.id.share_grid);
        TextView label = grid.getChildAt(0).findViewById(R.id.appnametv);
        assertEquals("WhatsApp", label.getText().toString());
        // The label colour is the one AppData.appColors holds at WhatsApp's place in appNames.
        assertEquals(Color.parseColor("#25D366"), label.getCurrentTextColor());
        String[] packages = {"com.example.whatsapp", null};
        for (int i = 0; i < 2; i++) {
            grid.getChildAt(i).findViewById(R.id.shareicon).performClick();
            Intent chooser = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            assertEquals("file://" + share.finalImagePath,
                    send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        }
    }

    @Test
    public void namedTargetsFollowTheListUpToThreeAndNeverItsLastName() {
        installShareApp("Gmail");
        installShareApp("Messenger");
        // Gmail is the last name of shareAppNames, which is never used, so only Messenger is
        // offered.
        assertEquals(Arrays.asList("Messenger", "More"), targetNames(openAfterSave()));
        installShareApp("Instagram");
        installShareApp("Facebook");
        installShareApp("WhatsApp");
        // The installs add up, so the second screen sees five named apps; targets follow the order
        // of shareAppNames and stop at three, so Messenger, fourth in that order, is dropped.
        assertEquals(Arrays.asList("WhatsApp", "Facebook", "Instagram", "More"), targetNames(openAfterSave()));
    }

    static int iconCorner(ImageView icon) {
        // The cast fails unless the icon is set as a BitmapDrawable.
        return ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void promotedGridListsTheAppsInTwoColumnsAndATapOpensItsLinkForAResult() {
        FinalScreenActivity share = openAfterSave();
        RecyclerView grid = share.findViewById(R.id.appgrid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals("More Apps [AD]:-", share.moreAppsText.getText().toString());
        // Right after opening the grid is visible under its header but has no adapter; after 1000
        // ms of clock it holds three apps in two columns.
        assertNull(grid.getAdapter());
        idle(1000);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(grid.getHeight() > 0);
        View first = grid.getChildAt(0);
        assertEquals("Doodle Kids", ((TextView) first.findViewById(R.id.tv_cache_name)).getText().toString());
        // The feed's icon is solid orange where the placeholder has a clear border
        ImageView icon = first.findViewById(R.id.iv_cache_icon);
        // Polls up to 500 times, 20 ms of clock each, until the icon's corner turns opaque orange;
        // the assert then fails if it never did.
        for (int wait = 0; wait < 500 && iconCorner(icon) != 0xFFFF9800; wait++) {
            idle(20);
        }
        assertEquals(0xFFFF9800, iconCorner(icon));

        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        // A down and an up at the first child's centre make one tap, which must start
        // com.example.doodlekids' store page for result 143.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowActivity.IntentForResult opened = shadowOf(share).getNextStartedActivityForResult();
        assertEquals(143, opened.requestCode);
        assertEquals("market://details?id=com.example.doodlekids", opened.intent.getDataString());

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.doodlekids";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        // With the package installed, receiveResult returns RESULT_OK for the opened intent, and
        // the screen must add the package to AppData.installedPackages.
        shadowOf(share.getPackageManager()).installPackage(installed);
        shadowOf(share).receiveResult(opened.intent, Activity.RESULT_OK, null);
        assertTrue(AppData.installedPackages.contains("com.example.doodlekids"));
    }

    static AppData.AppItem item(String url, String installed, String packageName) {
        AppData.AppItem item = new AppData.AppItem();
        item.iUrl = url;
        item.app = installed;
        item.pName = packageName;
        return item;
    }

    @Test
    public void promotedItemsDropThoseFromTheSampleHostAndThoseInstalled() {
        AppData.AppItem kept = item("http://promo.example/c", null, "com.example.c");
        AppData.appItems.addAll(Arrays.asList(
                item("http://www.sample-apps.example/a", null, "com.example.a"),
                item("http://www.sample-apps.example/b", null, "com.example.b"),
                kept,
                item("http://promo.example/d", "D", "com.example.d")));
        FinalScreenActivity share = openAfterSave();
        idle(1000);
        // AppItem does not override equals, so this checks that the very object kept stays in the
        // list.
        assertEquals(Arrays.asList(kept), AppData.appItems);
        assertEquals(Arrays.asList("com.example.c"), share.packageNames);
    }

    @Test
    public void deleteAsksAndOnlyYesDeletesTheImageAndCloses() {
        FinalScreenActivity share = openAfterSave();
        File image = new File(share.finalImagePath);
        DrawingScreenTest.clickMenu(share.toolbar, R.id.delete);
        DrawingScreenTest.confirm("Do you want to delete?").findViewById(R.id.btn_cancel).performClick();
        assertTrue(image.exists());
        assertFalse(share.isFinishing());

        DrawingScreenTest.clickMenu(share.toolbar, R.id.delete);
        DrawingScreenTest.confirm("Do you want to delete?").findViewById(R.id.btn_exit).performClick();
        assertFalse(image.exists());
        assertTrue(share.isFinishing());
    }

    @Test
    public void bannerShowsOnlineAndHidesWithThePromotedGridOffline() {
        DrawingScreenTest.checkBanner(openAfterSave(), R.id.banner_lay_shareLayout, R.id.bannerShare, true);
        // The network goes off between the two opens, so the second screen has an empty banner
        // frame and hides the promoted grid too.
        goOffline();
        FinalScreenActivity share = openAfterSave();
        DrawingScreenTest.checkBanner(share, R.id.banner_lay_shareLayout, R.id.bannerShare, false);
        assertEquals(View.GONE, share.findViewById(R.id.appgrid).getVisibility());
    }
}
