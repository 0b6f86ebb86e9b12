/*
 * Checks whether a path names an existing file; blank paths count as absent.
 */
package com.dalsalor.common.utils;

import java.io.File;

public class UtilsFile {

    private UtilsFile() {
    }

    public static boolean isExist(String path) {
        return !StringUtil.isEmpty(path) && new File(path).exists();
    }
}
