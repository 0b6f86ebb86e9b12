package com.dalsalor.common.utils;

import android.net.Uri;

import java.io.File;

/** Uris for image loading, or null where there is nothing to load. */
public class UtilsUri {

    private UtilsUri() {
    }

    public static Uri getUriOrNull(String url) {
        return StringUtil.isEmpty(url) ? null : Uri.parse(url);
    }

    public static Uri getLocalFileUriOrNull(File file) {
        return file == null ? null : Uri.fromFile(file);
    }
}
