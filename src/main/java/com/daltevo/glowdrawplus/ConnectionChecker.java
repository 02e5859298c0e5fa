/*
 * Reports whether the device has a connected active network by asking the system
 * ConnectivityManager, reached through the context given at construction.
 */
package com.daltevo.glowdrawplus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device has an active network connection. */
public final class ConnectionChecker {
    private final Context context;

    public ConnectionChecker(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // With no active network the result is null, so the null check makes offline read as false
        // instead of throwing.
        return info != null && info.isConnected();
    }
}
