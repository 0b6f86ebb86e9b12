/*
 * Checks for a connection by asking the system's connectivity service for its active network.
 */
package com.dalsalor.buff.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells a screen whether the device has a network connection.
 */
public class NetworkHelper {

    private final Context context;

    public NetworkHelper(Context context) {
        // Keeping the application context, not the caller's, lets a screen hold this helper
        // without keeping that screen alive.
        this.context = context.getApplicationContext();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
