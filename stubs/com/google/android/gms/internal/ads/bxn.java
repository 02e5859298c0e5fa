// Stand-in for Google Mobile Ads (not served here): the runtime that MobileAds starts.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The ads runtime, one a process: started with the app id, it serves no ads. */
public final class bxn {
    private static final bxn INSTANCE = new bxn();
    private String appId;

    public static bxn zzqq() {
        return INSTANCE;
    }

    public void zza(Context context, String appId, Object options) {
        this.appId = appId;
    }
}
