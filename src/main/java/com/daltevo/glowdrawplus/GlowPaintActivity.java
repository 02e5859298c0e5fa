/*
 * Hosts a square drawing canvas with five tool buttons; when a connection is found at start it
 * also loads a promotional app list in the background, shows a banner ad and uses an exit dialog
 * with four app tiles. onCreate checks connectivity once, sets the layout, calls initViews to size
 * views from the display width, then sets up the toolbar and the pulse animation that exit()
 * reuses. save() snapshots the canvas layout to a JPEG, registers it with the media store and
 * opens FinalScreenActivity with its path. Buttons and display sizes are static, so each new
 * instance overwrites them.
 */
package com.daltevo.glowdrawplus;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GlowPaintActivity extends AppCompatActivity {
    /**
     * Full screen pixel size, recorded each time exit() builds its dialog.
     */
    public static int exitScreenWidth;
    public static int exitScreenHeight;
    public static Button glowColorsButton;
    public static Button rainbowColorsButton;
    public static Button eraseButton;
    public static Button clearScreenButton;
    public static Button embossButton;
    /**
     * Set from the default display metrics in initViews; displayWidth sizes the canvas, the tool
     * buttons and the confirmation dialogs.
     */
    public static int displayHeight;
    public static int displayWidth;
    /**
     * Stays null until onCreate runs with a connection; exit() reads its first four entries as
     * AppInfo only when it holds at least four.
     */
    public static ArrayList remoteApps = null;
    public static int selectedTool;
    /**
     * Points at the GlowPaint folder after initViews, then at the last JPEG written by save().
     */
    public File imageFile;
    public CharSequence[] sizeLabels;
    public ArrayList brushSizes;
    MyView paintView;
    Dialog confirmDialog;
    /**
     * Reset to 0 on each initViews call.
     */
    static int currentIndex;
    static String toolsFeedUrl = "http://promo.example/tools2.xml";
    static String highAppsUrl = "http://promo.example/highapps.xml";
    static String appUrl = "";
    LinearLayout paint1Layout;
    LinearLayout paint2Layout;
    LinearLayout paint3Layout;
    Dialog exitDialog;
    static NodeList appNodes;
    static ArrayList appsList = new ArrayList();
    static ArrayList filteredApps = new ArrayList();
    static ArrayList cachedAppItems = new ArrayList();
    LinearLayout menuTypesLayout;
    LinearLayout canvasLayout;
    String savedImagePath;
    String saveFolderPath;
    File saveFolder;
    ArrayList extraApps;
    private ConnectionChecker connectionDetector;
    /**
     * Starts as false in the constructor so it is never null when unboxed, and is set once in
     * onCreate; it decides whether ads and the app list load, what Back does and whether the store
     * menu items open.
     */
    private Boolean isOnline;
    /**
     * Built at the end of onCreate and shared by the four tiles in exit(), so all of them pulse in
     * step.
     */
    private Animation pulseAnimation;
    /**
     * Exit dialog area: nine tenths of the screen width and twenty-three twenty-fourths of its
     * height, set in exit().
     */
    private int exitLayoutWidth;
    private int exitLayoutHeight;
    final Handler handler = new Handler();
    Button yesButton;
    Button noButton;
    TextView dialogTitle;
    Toolbar toolbar;

    public GlowPaintActivity() {
        this.sizeLabels = new CharSequence[] {"8", "18", "28"};
        this.brushSizes = new ArrayList();
        this.extraApps = new ArrayList();
        this.isOnline = false;
    }

    /**
     * Builds and shows the exit dialog sized from the current screen. For a 1080×1920 screen,
     * exitLayoutWidth is 1080 - 108 = 972 and exitLayoutHeight is 1920 - 80 = 1840; the figures
     * below use these values. Texts, images and tap handlers for the four tiles are filled only
     * when the app list holds at least four entries.
     */
    public void exit() {

        this.exitDialog = new Dialog(this);
        this.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.exitDialog.setContentView(R.layout.exit_layout1);
        int width_value = this.getResources().getDisplayMetrics().widthPixels;
        int height_value = this.getResources().getDisplayMetrics().heightPixels;
        GlowPaintActivity.exitScreenWidth = width_value;
        GlowPaintActivity.exitScreenHeight = height_value;
        // Integer division truncates: a 1085 px width gives 1085 - 108 = 977.
        this.exitLayoutWidth = width_value - width_value / 10;
        this.exitLayoutHeight = height_value - height_value / 24;
        // 1840 / 1.3 = 1415.38, cast down to 1415.
        this.exitDialog.findViewById(R.id.exitlinear).getLayoutParams().height =
                (int) (this.exitLayoutHeight / 1.3);
        this.exitDialog.findViewById(R.id.linear442).getLayoutParams().width =
                this.exitLayoutWidth;
        // 1840 / 10 = 184, plus 1840 / 12 = 153 (integer) times 4.5 = 688.5 cast to 688, giving
        // 872.
        this.exitDialog.findViewById(R.id.linear442).getLayoutParams().height =
                this.exitLayoutHeight / 10 + (int) (this.exitLayoutHeight / 12 * 4.5);
        this.exitDialog.findViewById(R.id.linear22).getLayoutParams().width =
                this.exitLayoutWidth;
        // Integer division happens first: 1840 / 12 = 153, times 6 is 918 rather than 920.
        this.exitDialog.findViewById(R.id.linear22).getLayoutParams().height =
                this.exitLayoutHeight / 12 * 6;
        this.exitDialog.findViewById(R.id.real12).getLayoutParams().width =
                this.exitLayoutWidth;
        // 1840 / 15 = 122, times 1.8 = 219.6, cast to 219.
        this.exitDialog.findViewById(R.id.real12).getLayoutParams().height =
                (int) (this.exitLayoutHeight / 15 * 1.8);
        this.exitDialog.findViewById(R.id.real22).getLayoutParams().width =
                this.exitLayoutWidth;
        // 122 × 1.5 = 183.
        this.exitDialog.findViewById(R.id.real22).getLayoutParams().height =
                (int) (this.exitLayoutHeight / 15 * 1.5);
        this.exitDialog.findViewById(R.id.view2).getLayoutParams().width =
                this.exitLayoutWidth;
        // 1840 / 11 = 167.
        this.exitDialog.findViewById(R.id.view2).getLayoutParams().height =
                this.exitLayoutHeight / 11;
        // Each of the four tiles is a square of 972 / 3 - 20 = 304 px.
        this.exitDialog.findViewById(R.id.firstImage).getLayoutParams().width =
                this.exitLayoutWidth / 3 - 20;
        this.exitDialog.findViewById(R.id.firstImage).getLayoutParams().height =
                this.exitLayoutWidth / 3 - 20;
        this.exitDialog.findViewById(R.id.secondImage).getLayoutParams().width =
                this.exitLayoutWidth / 3 - 20;
        this.exitDialog.findViewById(R.id.secondImage).getLayoutParams().height =
                this.exitLayoutWidth / 3 - 20;
        this.exitDialog.findViewById(R.id.thirdImage).getLayoutParams().width =
                this.exitLayoutWidth / 3 - 20;
        this.exitDialog.findViewById(R.id.thirdImage).getLayoutParams().height =
                this.exitLayoutWidth / 3 - 20;
        this.exitDialog.findViewById(R.id.fourthImage).getLayoutParams().width =
                this.exitLayoutWidth / 3 - 20;
        this.exitDialog.findViewById(R.id.fourthImage).getLayoutParams().height =
                this.exitLayoutWidth / 3 - 20;
        // Exit and cancel buttons are 972 / 4 = 243 px wide and 972 / 6 = 162 px high.
        this.exitDialog.findViewById(R.id.exitImage).getLayoutParams().width =
                this.exitLayoutWidth / 4;
        this.exitDialog.findViewById(R.id.exitImage).getLayoutParams().height =
                this.exitLayoutWidth / 6;
        this.exitDialog.findViewById(R.id.cancelImage).getLayoutParams().width =
                this.exitLayoutWidth / 4;
        this.exitDialog.findViewById(R.id.cancelImage).getLayoutParams().height =
                this.exitLayoutWidth / 6;

        ImageView firstImage = this.exitDialog.findViewById(R.id.firstImage);
        ImageView secondImage = this.exitDialog.findViewById(R.id.secondImage);
        ImageView thirdImage = this.exitDialog.findViewById(R.id.thirdImage);
        ImageView fourthImage = this.exitDialog.findViewById(R.id.fourthImage);
        Button exitImage = this.exitDialog.findViewById(R.id.exitImage);
        Button cancelImage = this.exitDialog.findViewById(R.id.cancelImage);

        // The pulse starts before any list check, so the tiles animate even when they keep the
        // layout's own content.
        firstImage.startAnimation(this.pulseAnimation);
        secondImage.startAnimation(this.pulseAnimation);
        thirdImage.startAnimation(this.pulseAnimation);
        fourthImage.startAnimation(this.pulseAnimation);

        TextView firstText = this.exitDialog.findViewById(R.id.firstText);
        TextView secondText = this.exitDialog.findViewById(R.id.secondText);
        TextView thirdText = this.exitDialog.findViewById(R.id.thirdText);
        TextView fourthText = this.exitDialog.findViewById(R.id.fourthText);

        // With a null list or fewer than four entries, the texts from the layout stay as they are.
        if (GlowPaintActivity.remoteApps != null
                && GlowPaintActivity.remoteApps.size() >= 4) {
            firstText.setText(((AppInfo) GlowPaintActivity.remoteApps.get(0)).getAppName());
            secondText.setText(((AppInfo) GlowPaintActivity.remoteApps.get(1)).getAppName());
            thirdText.setText(((AppInfo) GlowPaintActivity.remoteApps.get(2)).getAppName());
            fourthText.setText(((AppInfo) GlowPaintActivity.remoteApps.get(3)).getAppName());
        }
        if (GlowPaintActivity.remoteApps != null
                && GlowPaintActivity.remoteApps.size() >= 4) {
            // Glide loads each icon asynchronously, showing ic_stub while it loads and if it
            // fails; the application context ties these loads to the application rather than to
            // this activity.
            Glide.with(this.getApplicationContext())
                    .load(((AppInfo) GlowPaintActivity.remoteApps.get(0)).getImgUrl().toString())
                    .placeholder(R.drawable.ic_stub).error(R.drawable.ic_stub)
                    .into(firstImage);
            Glide.with(this.getApplicationContext())
                    .load(((AppInfo) GlowPaintActivity.remoteApps.get(1)).getImgUrl().toString())
                    .placeholder(R.drawable.ic_stub).error(R.drawable.ic_stub)
                    .into(secondImage);
            Glide.with(this.getApplicationContext())
                    .load(((AppInfo) GlowPaintActivity.remoteApps.get(2)).getImgUrl().toString())
                    .placeholder(R.drawable.ic_stub).error(R.drawable.ic_stub)
                    .into(thirdImage);
            Glide.with(this.getApplicationContext())
                    .load(((AppInfo) GlowPaintActivity.remoteApps.get(3)).getImgUrl().toString())
                    .placeholder(R.drawable.ic_stub).error(R.drawable.ic_stub)
                    .into(fourthImage);
            firstImage.startAnimation(this.pulseAnimation);
            secondImage.startAnimation(this.pulseAnimation);
            thirdImage.startAnimation(this.pulseAnimation);
            fourthImage.startAnimation(this.pulseAnimation);
        }

        // Tiles only get tap handlers when online with at least four entries; otherwise tapping
        // them does nothing.
        if (this.isOnline
                && GlowPaintActivity.remoteApps != null
                && GlowPaintActivity.remoteApps.size() >= 4) {
            firstImage.setOnClickListener(new OpenFirstAppListener(this));
            secondImage.setOnClickListener(new OpenSecondAppListener(this));
            thirdImage.setOnClickListener(new OpenThirdAppListener(this));
            fourthImage.setOnClickListener(new OpenFourthAppListener(this));
        }
        // Cancel and exit buttons are wired whatever the list holds.
        cancelImage.setOnClickListener(new DismissExitDialogListener(this));

        exitImage.setOnClickListener(new ExitClickListener(this));

        // Back and outside touches can't dismiss the dialog, leaving its two buttons as the only
        // way out.
        this.exitDialog.setCancelable(false);

        this.exitDialog.show();
    }

    /**
     * Must run after setContentView, since every view here is found in that layout. Sizes the
     * canvas and tool buttons from the display width and attaches touch listeners to the five
     * buttons.
     */
    public void initViews() {
        currentIndex = 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        GlowPaintActivity.displayWidth = displayMetrics.widthPixels;
        GlowPaintActivity.displayHeight = displayMetrics.heightPixels;
        // The GlowPaint folder on external storage is created if missing; save() builds its own
        // folder path from app_name.
        this.imageFile = new File(
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/GlowPaint");
        if (!this.imageFile.exists()) {
            this.imageFile.mkdirs();
        }
        // MyView is created with this activity as its context and added into the lin layout.
        this.paintView = new MyView(this);
        this.canvasLayout = this.findViewById(R.id.lin);
        // Width and height both take displayWidth, so the canvas is square: 1080×1080 on a 1080 px
        // wide display.
        this.canvasLayout.getLayoutParams().width = GlowPaintActivity.displayWidth;
        this.canvasLayout.getLayoutParams().height = GlowPaintActivity.displayWidth;
        this.canvasLayout.addView(this.paintView);
        GlowPaintActivity.glowColorsButton = this.findViewById(R.id.glowcolors);
        // Each tool button is a square of displayWidth / 6, for example 180 px on a 1080 px
        // display.
        GlowPaintActivity.glowColorsButton.getLayoutParams().height =
                GlowPaintActivity.displayWidth / 6;
        GlowPaintActivity.glowColorsButton.getLayoutParams().width =
                GlowPaintActivity.displayWidth / 6;
        GlowPaintActivity.rainbowColorsButton =
                this.findViewById(R.id.rainbowcolors);
        GlowPaintActivity.rainbowColorsButton.getLayoutParams().height =
                GlowPaintActivity.displayWidth / 6;
        GlowPaintActivity.rainbowColorsButton.getLayoutParams().width =
                GlowPaintActivity.displayWidth / 6;
        GlowPaintActivity.embossButton = this.findViewById(R.id.memboss1);
        GlowPaintActivity.embossButton.getLayoutParams().height =
                GlowPaintActivity.displayWidth / 6;
        GlowPaintActivity.embossButton.getLayoutParams().width =
                GlowPaintActivity.displayWidth / 6;
        GlowPaintActivity.eraseButton = this.findViewById(R.id.erase);
        GlowPaintActivity.eraseButton.getLayoutParams().height =
                GlowPaintActivity.displayWidth / 6;
        GlowPaintActivity.eraseButton.getLayoutParams().width =
                GlowPaintActivity.displayWidth / 6;
        GlowPaintActivity.clearScreenButton = this.findViewById(R.id.clearscr);
        GlowPaintActivity.clearScreenButton.getLayoutParams().height =
                GlowPaintActivity.displayWidth / 6;
        GlowPaintActivity.clearScreenButton.getLayoutParams().width =
                GlowPaintActivity.displayWidth / 6;

        this.menuTypesLayout = this.findViewById(R.id.menutypes);
        this.paint1Layout = this.findViewById(R.id.paint1);
        // The tool bar is displayHeight / 8 high, 240 px on a 1920 px display.
        this.menuTypesLayout.getLayoutParams().height =
                GlowPaintActivity.displayHeight / 8;
        this.paint2Layout = this.findViewById(R.id.paint2);
        this.menuTypesLayout.getLayoutParams().height =
                GlowPaintActivity.displayHeight / 8;
        this.paint3Layout = this.findViewById(R.id.paint3);
        this.menuTypesLayout.getLayoutParams().height =
                GlowPaintActivity.displayHeight / 8;
        // Touch listeners rather than click listeners receive the raw press and release events.
        GlowPaintActivity.glowColorsButton
                .setOnTouchListener(new GlowOptionsTouchListener(this));
        GlowPaintActivity.rainbowColorsButton
                .setOnTouchListener(new MenuTouchListener(this));
        GlowPaintActivity.embossButton
                .setOnTouchListener(new FlashMenuTouchListener(this));
        GlowPaintActivity.eraseButton.setOnTouchListener(new EraseTouchListener(this));
        GlowPaintActivity.clearScreenButton.setOnTouchListener(
                new ClearScreenTouchListener(this));

    }

    /**
     * Tells the user there is no connection; on Lollipop and later the Material alert theme is
     * used, otherwise the default one.
     */
    public void no_Internet_Dialouge() {
        final AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder = new AlertDialog.Builder(this,
                    android.R.style.Theme_Material_Dialog_Alert);
        else
            builder = new AlertDialog.Builder(this);
        builder.setMessage("Sorry No Internet Connection please try again later");

        builder.setPositiveButton("Ok", new DismissDialogListener(this));
        builder.setNegativeButton("Cancel", new DismissAlertListener(this));

        builder.create();
        builder.show();
    }

    /**
     * Online, Back opens the exit dialog; offline, it finishes the activity straight away with no
     * dialog.
     */
    @Override
    public void onBackPressed() {
        if (this.isOnline) {
            this.exit();
        } else {
            this.finish();
        }
    }

    /**
     * Order matters: connectivity is checked before the layout so isOnline is known,
     * setContentView comes before initViews and the ad setup because both look views up in that
     * layout, and the toolbar and pulse animation follow.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // first check for the internet connection andthen proceed ahead
        this.connectionDetector =
                new ConnectionChecker(this.getApplicationContext());
        // The only place connectivity is read in this class; later changes in the connection don't
        // update isOnline.
        this.isOnline = this.connectionDetector.isConnectingToInternet();

        this.setContentView(R.layout.myview);
        this.initViews();

        if (this.isOnline) {
            // Fresh lists replace any left from an earlier launch, since these fields are static
            // and outlive the activity.
            GlowPaintActivity.remoteApps = new ArrayList<>();

            AppData.appList = new ArrayList<>();
            AppData.shareApps = new ArrayList<>();

            GlowPaintActivity.remoteApps.clear();
            GlowPaintActivity.filteredApps.clear();
            AppData.pendingApps.clear();
            AppData.shareApps.clear();

            // The task runs in the background; if exit() is opened while remoteApps has fewer than
            // four entries, its tiles keep the stub images and get no tap handlers.
            new AppListLoadTask().execute(GlowPaintActivity.toolsFeedUrl);

            // Any failure while adding the banner is logged and the screen carries on without it.
            try {
                this.findViewById(R.id.banner_lay).setVisibility(View.VISIBLE);
                // Makes the banner area visible and sets its spacer to 5 dp, converted to pixels
                // by SplashScreen.dpToPx.
                this.findViewById(R.id.bannerspace_main).getLayoutParams().height = SplashScreen.dpToPx(5);

                AdView adView = new AdView(this);
                // The ad unit id comes from the Banner_Ad_id string resource; the view is added to
                // banner_main before loadAd starts the request.
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(this.getResources().getString(
                        R.string.Banner_Ad_id));
                ((FrameLayout) this.findViewById(R.id.banner_main)).addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
                Log.e("adview", adView.getAdUnitId());
            } catch (Exception e) {
                Log.e("Info", "MainActivity Ad Display Error" + e.getMessage());
            }
        }
        // Find the toolbar view inside the activity layout

        final SpannableStringBuilder toolbarTitleSpannable = new SpannableStringBuilder(
                this.getResources().getString(R.string.app_name));

        this.toolbar = this.findViewById(R.id.toolbar);
        // setSupportActionBar must come before getSupportActionBar, which then returns the
        // toolbar-backed action bar used for the title and up arrow.
        this.setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setTitle(toolbarTitleSpannable);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The up arrow is handled by BackClickListener.
        this.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // Scales each tile from 100% to 90% around its center over 300 ms, then back, forever, so
        // one full pulse takes 600 ms.
        this.pulseAnimation =
                new ScaleAnimation(1f, 0.9f, 1f, 0.9f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        this.pulseAnimation.setDuration(300);
        this.pulseAnimation.setInterpolator(new LinearInterpolator());
        this.pulseAnimation.setRepeatCount(Animation.INFINITE);
        this.pulseAnimation.setRepeatMode(Animation.REVERSE);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The more and like items open the store only when online, else show the no-connection dialog,
     * and both report the item handled; save asks for confirmation first and then falls through to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.more) {
            if (this.isOnline) {
            // A market: URI hands the search to whichever store app handles it.
            final Intent browserIntentAppEngine = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://search?q=pub:Sample+Studio"));
            this.startActivity(browserIntentAppEngine);}
            else{
                no_Internet_Dialouge();
            }
            return true;
        }
        if (id == R.id.action_like) {
            if (this.isOnline) {
                // Opens this app's own store page, keyed by getPackageName().
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
            }
            else{
                no_Internet_Dialouge();
            }
            return true;
        }

        // save image button event
        if (id == R.id.action_save) {
            this.saveDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Captures the canvas layout into a new timestamped JPEG in a folder named after app_name on
     * external storage, registers it with the system gallery and, if both steps succeed, opens
     * FinalScreenActivity.
     */
    public void save() {

        // Create folder if not exists
        this.saveFolderPath =
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/" + this.getString(R.string.app_name);

        this.saveFolder = new File(this.saveFolderPath);
        if (!this.saveFolder.exists()) {
            this.saveFolder.mkdirs();
        }

        // The drawing cache is enabled and built, a bitmap is made from it, and only then is the
        // cache destroyed, which releases the cached bitmap.
        this.canvasLayout.setDrawingCacheEnabled(true);
        this.canvasLayout.buildDrawingCache();
        Bitmap savedBitMap =
                Bitmap.createBitmap(this.canvasLayout.getDrawingCache());
        this.canvasLayout.destroyDrawingCache();
        // Milliseconds since the epoch, so a value t gives Image-t.jpg and two saves only share a
        // name within the same millisecond.
        String time = System.currentTimeMillis() + "";
        String fileName = "Image-" + time + ".jpg";
        this.imageFile =
                new File(this.saveFolder.getAbsolutePath(), fileName);
        // A same-named file is deleted first so the new JPEG replaces it.
        if (this.imageFile.exists()) {
            this.imageFile.delete();
        }

        // A failure while saving or registering the image is logged and told, and the final screen
        // stays closed.
        try {
            // Write, then register, then record the path: savedImagePath is only updated when both
            // steps return, so startIntent gets the new file.
            this.saveImageToGallery(this.imageFile, savedBitMap);

            GlowPaintActivity.notifySystemGallery(this.getApplicationContext(), this.imageFile);
            this.savedImagePath = this.imageFile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(" Save ", " Errrrrrr " + e.getMessage());
            Toast.makeText(this.getApplicationContext(), " Image could not be saved ",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when no exception was thrown above.
        this.startIntent();
        }

    /**
     * Shows the Yes/No save prompt, 1/1.2 of the display width wide (1080 → 900 px) with height
     * wrapping its content; Yes hands off to SaveClickListener and No to DialogDismissListener.
     */
    public void saveDialog() {
        this.confirmDialog = new Dialog(this);
        this.confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.confirmDialog.setContentView(R.layout.dialog_title);
        this.confirmDialog.getWindow().setLayout((int)(GlowPaintActivity.
                        displayWidth / 1.2),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.confirmDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_round);
        this.confirmDialog.show();
        // Set after show() and still applied, so Back and outside touches leave the prompt open.
        this.confirmDialog.setCancelable(false);
        // The title and buttons come from the dialog_title layout and are stored in fields shared
        // with showClearDialog.
        this.dialogTitle = this.confirmDialog.findViewById(R.id.txt_title);
        this.dialogTitle.setText("Do you want to save?");
        this.noButton = this.confirmDialog.findViewById(R.id.btn_cancel);
        this.noButton.setText("No");
        this.yesButton = this.confirmDialog.findViewById(R.id.btn_exit);
        this.yesButton.setText("Yes");
        this.yesButton.setOnClickListener(new SaveClickListener(this));

        this.noButton.setOnClickListener(new DialogDismissListener(this));
    }

    /**
     * Throws on a null bitmap, and when the file can't be written; the success toast is shown only
     * once it is.
     */
    public File saveImageToGallery(File f, Bitmap bmp) {
        // Checked before the stream opens, so no empty file is created for a null bitmap.
        if (bmp == null) {
            throw new IllegalArgumentException(
                    "bmp should not be null");
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            // JPEG at quality 100, the highest the encoder accepts.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // The IOException is wrapped, keeping it as the cause, and reaches save()'s catch,
            // which shows the failure toast.
            throw new IllegalStateException("Image couldn't be saved", e);
        }
        Toast.makeText(this.getApplicationContext(), " Image saved successfully ",
                Toast.LENGTH_SHORT).show();
        Log.e("Edit Screen", "saveImageToGallery: the path of bmp is "
                + f.getAbsolutePath());
        // Returns the same File it was given.
        return f;
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    /**
     * Passes the saved image's absolute path under final_image_path; the value is null if no save
     * has succeeded in this instance.
     */
    public void startIntent() {
        final Intent intent = new Intent(this, FinalScreenActivity.class);
        intent.putExtra("final_image_path", this.savedImagePath);
        this.startActivity(intent);

    }

    /**
     * Keeps, in their original order, the AppInfo entries whose package is not in
     * AppData.installedPackages. The package is the second piece when the app URL is split on '=':
     * "...details?id=com.example.app" gives "com.example.app". An empty list gives an empty list.
     */
    public static ArrayList loadUndowloadedApp(ArrayList arrayList) {
        final ArrayList arrayListTemp = new ArrayList();
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                final String url = ((AppInfo)arrayList.get(i)).getAppUrl();
                final String[] arg = url.split("=");
                final String packageName = arg[1];
                Log.e("info ", "URl==>" + packageName);

                if (!AppData.installedPackages.contains(packageName)) {
                    arrayListTemp.add(arrayList.get(i));
                }
            }
        }
        return arrayListTemp;
    }

    /**
     * Adds the file to the media store and broadcasts a scan request so gallery apps list it. If
     * insertImage throws FileNotFoundException an IllegalStateException follows, and a null or
     * nonexistent f throws IllegalArgumentException; save() catches both and shows its failure
     * toast.
     */
    public static void notifySystemGallery(final Context context, final File f) {
        if (null != f && f.exists()) {
            try {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), f.getAbsolutePath(), f.getName(), null);
            } catch (final FileNotFoundException e) {
                throw new IllegalStateException("File couldn't be found");
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
        } else {
            throw new IllegalArgumentException("bmp should not be null");
        }
    }

    // Text content of the first child of the first element with the given tag
    static String getElementValue(final String tag, final Element element) {
        // For <name>Glow</name> with tag "name", returns "Glow"; only the first match and its
        // first child are read.
        return element.getElementsByTagName(tag).item(0).getChildNodes().item(0).getNodeValue();
    }

    // The clear-screen button asks before it clears the canvas
    void showClearDialog() {
        // Same layout, size and non-cancelable setup as saveDialog; only the title and the Yes
        // handler, ResetCanvasClickListener, differ. Both dialogs write confirmDialog, dialogTitle
        // and the button fields, so opening one replaces the other's references.
        this.confirmDialog = new Dialog(this);
        this.confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.confirmDialog.setContentView(R.layout.dialog_title);
        this.confirmDialog.getWindow().setLayout((int)(GlowPaintActivity.
                        displayWidth / 1.2),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.confirmDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_round);
        this.confirmDialog.show();
        this.confirmDialog.setCancelable(false);
        this.dialogTitle = this.confirmDialog.findViewById(R.id.txt_title);
        this.dialogTitle.setText("Do you want to clear?");
        this.noButton = this.confirmDialog.findViewById(R.id.btn_cancel);
        this.noButton.setText("No");
        this.yesButton = this.confirmDialog.findViewById(R.id.btn_exit);
        this.yesButton.setText("Yes");
        this.yesButton.setOnClickListener(new ResetCanvasClickListener(this));

        this.noButton.setOnClickListener(new DismissClickListener(this));
    }

}
