/*
 * Static entry point that forwards ad SDK initialization to an internal singleton.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.bxn;

public final class MobileAds {
    public static void initialize(Context context, String str) {
        initialize(context, str, null);
    }

    @Deprecated
    public static void initialize(Context context, String str, k options) {
        // Null options are passed through as null.
        bxn.zzqq().zza(context, str, options == null ? null : options.a());
    }
}
