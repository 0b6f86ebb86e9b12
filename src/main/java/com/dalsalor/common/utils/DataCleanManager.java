package com.dalsalor.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's cached files.
 */
public final class DataCleanManager {

    private DataCleanManager() {
    }

    /** Deletes what the internal and external cache folders hold (the folders stay). */
    public static void cleanCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
