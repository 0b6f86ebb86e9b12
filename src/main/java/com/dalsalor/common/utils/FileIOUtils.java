package com.dalsalor.common.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads and writes a small text file whole (the saved uuid and channel files).
 */
public final class FileIOUtils {
    private FileIOUtils() {
    }

    /** The file's text, or null when it cannot be read. */
    public static String readFile2String(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Replaces the file's text, making its folders first; false when it cannot be written. */
    public static boolean writeFileFromString(File file, String content) {
        if (file == null) {
            return false;
        }
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return false;
            }
            Files.write(file.toPath(), (content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
