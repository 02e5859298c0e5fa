// Stand-in for Fabric (not served here): starts no service.
package io.fabric.sdk.android;

import android.content.Context;

/** Keeps the kits that the app starts; none of them reports anywhere. */
public final class Fabric {
    private static Object[] kits = new Object[0];

    public static void with(Context context, Object... startedKits) {
        kits = startedKits;
    }
}
