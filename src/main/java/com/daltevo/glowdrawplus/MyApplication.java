/*
 * At process start, before any activity is created, registers Crashlytics crash reporting through
 * Fabric, then initializes the Mobile Ads SDK with the app_id string resource.
 */
package com.daltevo.glowdrawplus;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;

import io.fabric.sdk.android.Fabric;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Intializing the Tracker Code
        Fabric.with(this, new Crashlytics());
        MobileAds.initialize(this.getApplicationContext(), this.getString(R.string.app_id));
    }
}
