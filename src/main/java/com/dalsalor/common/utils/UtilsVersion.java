/*
 * Compares the device's SDK level with Honeycomb's (API 11), so callers can branch on platform
 * version.
 */
package com.dalsalor.common.utils;

import android.os.Build;

public class UtilsVersion {

    private UtilsVersion() {
    }

    /** True on Android 3.0 and later. */
    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
