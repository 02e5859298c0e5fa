// Stand-in for Google Mobile Ads (not served here): no ad is served.
package com.google.android.gms.ads;

/** Hears of an ad's events; every method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
