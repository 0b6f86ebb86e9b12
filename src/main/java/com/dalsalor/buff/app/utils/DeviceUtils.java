package com.dalsalor.buff.app.utils;

import android.os.Build;

/**
 * Facts about the phone the app runs on.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Whether the phone is a Xiaomi one (its brand, in any case, holds "xiaomi"); the lists pick
     * their Xiaomi layouts and text sizes with it.
     */
    public static boolean isXiaomi() {
        return Build.BRAND.toLowerCase().contains("xiaomi");
    }
}
