package com.dalsalor.common.utils;

import android.util.Log;

/**
 * Log wrapper used across the app: every call goes to android.util.Log under the caller's tag.
 * isIsDebug() tells whether this is a debug build (it is not; debug-only helpers stay off).
 */
public class LogUtils {

    private static boolean isDebug = false;

    private LogUtils() {
    }

    public static boolean isIsDebug() {
        return isDebug;
    }

    public static void d(String tag, Object msg) {
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? "LogUtils" : tag;
    }
}
