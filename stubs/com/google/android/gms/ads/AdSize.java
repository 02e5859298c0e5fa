// Stand-in for Google Mobile Ads (not served here): no ad is served.
package com.google.android.gms.ads;

/** A banner size. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
    /** The same banner size under its short name. */
    public static final AdSize a = BANNER;

    private AdSize() {
    }
}
