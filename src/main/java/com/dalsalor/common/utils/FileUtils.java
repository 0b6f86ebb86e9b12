/*
 * Null-tolerant file helpers: an existence check, a file's length, deletion of a single file, and
 * deletion of a whole directory tree, depth first.
 */
package com.dalsalor.common.utils;

import java.io.File;

/** File checks and deletion for downloads and caches. */
public class FileUtils {

    private FileUtils() {
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static long getFileLength(File file) {
        // -1 stands for a null, missing or non-file path, so callers can tell it apart from an
        // empty file's 0.
        return file != null && file.isFile() ? file.length() : -1;
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // True when nothing exists at the path; an existing directory gives false, since this
        // method deletes only files.
        return !file.exists() || (file.isFile() && file.delete());
    }

    /** Deletes a directory with everything in it; a missing one counts as deleted. */
    public static boolean deleteDir(String path) {
        return path != null && deleteDir(new File(path));
    }

    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Stops at the first child that can't be deleted, leaving the remaining children
                // and the directory itself in place.
                if (child.isDirectory() ? !deleteDir(child) : !child.delete()) {
                    return false;
                }
            }
        }
        // The directory goes last, once its children are gone, because only an empty directory can
        // be deleted.
        return dir.delete();
    }
}
