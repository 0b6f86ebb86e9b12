/*
 * Empties the internal cache directory and, only when external storage is mounted, the external
 * one as well. It deletes their contents but leaves the cache directories themselves in place.
 */
package com.dalsalor.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Clears the app's caches (the internal cache and, when storage is mounted, the external one).
 */
public class DataCleanManager {

    public static void cleanCache(Context context) {
        deleteChildren(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, and deleteChildren returns at once on a null
            // directory.
            deleteChildren(context.getExternalCacheDir());
        }
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Recursing first empties a subdirectory, so the delete below can remove it; a
                // failed delete is ignored.
                deleteChildren(child);
            }
            child.delete();
        }
    }
}
