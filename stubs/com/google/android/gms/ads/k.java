// Stand-in for Google Mobile Ads (not served here): the start options that MobileAds passes on.
package com.google.android.gms.ads;

/** Start options of the ads runtime; a() gives them in the runtime's own form. */
public final class k {
    public k a() {
        return this;
    }
}
