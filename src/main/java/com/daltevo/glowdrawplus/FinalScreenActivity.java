/*
 * Shows the saved drawing, lets the user share it to installed apps or delete it, and lists
 * promoted apps. onCreate reads the image path from the launching intent and sizes the preview
 * from the screen height. It then builds up to three share targets plus a fixed More entry, and
 * schedules delayedTask one second later to filter the shared AppData.appItems list and attach the
 * grid adapter. The options menu opens deleteDialog, whose buttons are wired to listener classes
 * that receive this activity. onActivityResult rebuilds AppData's installed-package and app-item
 * lists and refreshes the grid adapter if one exists.
 */
package com.daltevo.glowdrawplus;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FinalScreenActivity extends AppCompatActivity {

    ImageView savedImageView;
    Bitmap savedBitmap;
    int screenWidth;
    int screenHeight;
    RelativeLayout imageLayout;
    ImageLoaderSetup appIconLoader;
    AppGridAdapter appGridAdapter;
    RecyclerView appGrid;
    TextView moreAppsText;
    List appList;
    Context context;
    GridView shareGrid;
    TextView shareToAppsText;
    Toolbar toolbar;
    ConnectionChecker connectionChecker;
    /**
     * Read once in onCreate; both the banner ad and the More Apps grid are made visible only when
     * this is true.
     */
    boolean connected;
    Button yesButton;
    Button noButton;
    TextView dialogTitle;
    Dialog confirmDialog;

    /**
     * Targets shown in shareGrid: up to three matched apps, then the More entry appended last.
     */
    ArrayList<ShareAppInfo> shareTargets = new ArrayList<ShareAppInfo>();
    /**
     * App-name prefixes copied from AppData.shareAppNames and matched against the labels of share
     * activities.
     */
    List matchedPackages = new ArrayList();
    /**
     * Package names of the app items that remain after delayedTask's filtering.
     */
    List packageNames = new ArrayList();
    String finalImagePath;
    /**
     * Copies of the screen size, used by deleteDialog to size its window.
     */
    int displayWidth;
    int displayHeight;
    String appStoreLink;
    Handler handler = new Handler();
    public int counter = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        context = this;
        connectionChecker = new ConnectionChecker(this);
        connected = connectionChecker.isConnectingToInternet();

        if (connected) {
            // Any failure while setting up the banner is swallowed, so the screen still loads
            // without it.
            try {
                findViewById(R.id.banner_lay_shareLayout).setVisibility(View.VISIBLE);
                findViewById(R.id.share_space).getLayoutParams().height = SplashScreen.dpToPx(5);
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(getResources().getString(R.string.Banner_Ad_id));
                ((FrameLayout) findViewById(R.id.bannerShare)).addView(adView);
                AdRequest request = new AdRequest.Builder().build();
                adView.loadAd(request);
            } catch (Exception e) {

            }

        }
        appIconLoader = new ImageLoaderSetup(context);
        imageLayout = findViewById(R.id.image_layout);

        savedImageView = findViewById(R.id.saved_image);

        shareToAppsText = findViewById(R.id.share_to_apps_text);
        shareGrid = findViewById(R.id.share_grid);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        SpannableStringBuilder title = new SpannableStringBuilder(getResources().getString(R.string.share));
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 3;

        // getExtras() must be non-null and carry final_image_path; decodeFile returns null when
        // the file can't be decoded, which the null checks below handle.
        finalImagePath = getIntent().getExtras().getString("final_image_path");

        savedBitmap = BitmapFactory.decodeFile(finalImagePath);

        if (savedBitmap != null) {
            savedImageView.setImageBitmap(savedBitmap);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        displayWidth = screenWidth;
        displayHeight = screenHeight;


        appGrid = findViewById(R.id.appgrid);
        appGrid.setHasFixedSize(true);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        appGrid.setLayoutManager(gridLayoutManager);
        moreAppsText = findViewById(R.id.moreappstext);
        if (connected) {
            moreAppsText.setText("More Apps [AD]:-");
            appGrid.setVisibility(View.VISIBLE);
        }
        // Runs delayedTask after 1000 ms on the main-thread handler, so the app grid is filled
        // after onCreate has returned.
        handler.postDelayed(delayedTask, 1000);
        Log.e("apps", AppData.appItems.size() + "********");

        ViewGroup.LayoutParams params = imageLayout.getLayoutParams();
        // Example: on a 1920 px tall screen the container becomes 662 px (1920 / 2.9, truncated)
        // and the square preview 640 px (1920 / 3).
        params.height = (int) (screenHeight / 2.9);
        savedImageView.getLayoutParams().height = screenHeight / 3;
        savedImageView.getLayoutParams().width = screenHeight / 3;

        if (savedBitmap != null) {
            savedImageView.setImageBitmap(savedBitmap);
        }


        // Copies every name except the last one in AppData.shareAppNames; with one or zero names
        // nothing is copied.
        for (int i = 0; i < AppData.shareAppNames.size()-1; i++) {
            matchedPackages.add(AppData.shareAppNames.get(i));
        }

        // This intent is only used to ask the package manager which activities accept a shared
        // image; the resource URI attached to it is not launched here.
        final Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);

        final String uri = "android.resource://"
                + getApplicationContext().getPackageName() + "/drawable/nscrollimage1";
        final Uri uris = Uri.parse(uri);

        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uris);

        final List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(
                shareIntent, 0);

        appList = new ArrayList();
        // Keep at most three installed share targets whose label starts with a listed app name
        for (int i = 0; i < matchedPackages.size(); i++) {
            // The outer order sets priority: targets matching earlier names in the list are added
            // first.
            for (final Iterator iterator = resInfos.iterator(); iterator.hasNext(); ) {
                final ResolveInfo resInfo = (ResolveInfo) iterator.next();
                if (resInfo.activityInfo.loadLabel(getPackageManager()).toString().toLowerCase()
                        .startsWith(((String) matchedPackages.get(i)).toLowerCase())) {
                    ShareAppInfo info = new ShareAppInfo(this);
                    info.setAppName(resInfo.activityInfo.loadLabel(getPackageManager()).toString());
                    info.setPackName(resInfo.activityInfo.packageName);
                    info.setIcon(resInfo.activityInfo.loadIcon(context.getPackageManager()));
                    if (shareTargets.size() >= 3) {
                        break;
                    }
                    shareTargets.add(info);
                }
            }

        }
        // The More entry is added after the cap check, so the grid shows at most four items.
        ShareAppInfo shareAppInfo = new ShareAppInfo(this);
        shareAppInfo.setAppName("More");
        shareAppInfo.setIcon(getResources().getDrawable(R.drawable.sharemore));
        shareTargets.add(shareAppInfo);
        AppShareAdapter appShareAdapter = new AppShareAdapter(this, getApplicationContext(), shareTargets);
        shareGrid.setAdapter(appShareAdapter);
        // Taps on the promoted app grid go to AppOpenClickListener, which is constructed with this
        // activity.
        appGrid.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), appGrid, new AppOpenClickListener(this)));
    }

    /**
     * Filters the shared AppData.appItems in place, then records the remaining package names and
     * attaches a new AppGridAdapter.
     */
    final Runnable delayedTask = new Runnable() {
        @Override
        public void run() {
            Constants.deletePos = 0;
            for (int i = 0; i < AppData.appItems.size(); i++) {
                // Removing at index i shifts the next item into i, so i steps back to check it.
                if (AppData.appItems.get(i).iUrl.contains("www.sample-apps.example")) {
                    AppData.appItems.remove(i--);
                    continue;
                }
                // Items whose app field is already set are dropped too. Example: for [A with the
                // listed host in iUrl, B with app set, C], the loop removes A at i=0, steps back,
                // removes B at i=0 again, then keeps C, leaving [C].
                if (AppData.appItems.get(i).app != null) {
                    AppData.appItems.remove(i--);
                }
            }
            for (int i = 0; i < AppData.appItems.size(); i++) {
                // An exception while reading an item's pName is ignored and that item's name is
                // skipped.
                try {
                    packageNames.add(AppData.appItems.get(i).pName);

                } catch (Exception e) {

                }
            }
            // The grid gets an adapter built the same way whether or not any items remain.
            if (AppData.appItems.size() > 0) {
                appGridAdapter = new AppGridAdapter(FinalScreenActivity.this);
                appGrid.setAdapter(appGridAdapter);
            } else {
                appGridAdapter = new AppGridAdapter(FinalScreenActivity.this);
                appGrid.setAdapter(appGridAdapter);
            }

        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return true;
    }

    /**
     * Builds a new untitled confirmation dialog on each call, displayWidth / 1.2 wide (900 px on a
     * 1080 px screen) and as tall as its content.
     */
    public void deleteDialog() {
        confirmDialog = new Dialog(this);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setContentView(R.layout.dialog_title);
        confirmDialog.getWindow().setLayout((int) (displayWidth / 1.2),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_round);

        confirmDialog.show();
        // setCancelable(false) keeps the back key from dismissing it, leaving the Yes and No
        // listeners to handle it.
        confirmDialog.setCancelable(false);

        dialogTitle = confirmDialog.findViewById(R.id.txt_title);
        dialogTitle.setText("Do you want to delete?");

        noButton = confirmDialog.findViewById(R.id.btn_cancel);
        noButton.setText("No");
        yesButton = confirmDialog.findViewById(R.id.btn_exit);
        yesButton.setText("Yes");

        yesButton.setOnClickListener(new DeleteImageClickListener(this));
        noButton.setOnClickListener(new CancelClickListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the delete item is handled here; every item, delete included, still passes on to
        // the superclass.
        if (id == R.id.delete) {
            deleteDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the package names of installed packages whose ApplicationInfo lacks FLAG_SYSTEM, in
     * the package manager's order, or an empty list if there are none.
     */
    public ArrayList getInstalledApps() {
        ArrayList appsNameArray = new ArrayList();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);

        for (int i = 0; i < packages.size(); i++) {
            PackageInfo p = packages.get(i);
            // Bitwise test: any flags value with the FLAG_SYSTEM bit set marks a system app, which
            // is left out.
            boolean isSystemApp = ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);

            if (!isSystemApp) {
                appsNameArray.add(p.packageName);
            }
        }
        return appsNameArray;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppData.installedPackages.clear();
        AppData.installedPackages = getInstalledApps();
        // appItems is copied into cachedAppItems first, because appItems is cleared next and then
        // refilled from what loadUndowloadedApp returns for that copy.
        GlowPaintActivity.cachedAppItems.clear();
        GlowPaintActivity.cachedAppItems.addAll(AppData.appItems);
        AppData.appItems.clear();
        AppData.appItems.addAll(GlowPaintActivity.loadUndowloadedApp(GlowPaintActivity.cachedAppItems));
        // appGridAdapter stays null until delayedTask has run, so a result that arrives earlier
        // skips the refresh.
        if (appGridAdapter != null) {
            appGridAdapter.notifyDataSetChanged();
        }
    }
}
