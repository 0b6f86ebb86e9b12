package com.dalsalor.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's cache folders (on sign-out).
 */
public final class DataCleanManager {
    private DataCleanManager() {
    }

    public static void cleanCache(Context context) {
        clearDir(context.getCacheDir());
        clearDir(context.getExternalCacheDir());
    }

    private static void clearDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                FileUtils.deleteDir(child);
            } else {
                child.delete();
            }
        }
    }
}
