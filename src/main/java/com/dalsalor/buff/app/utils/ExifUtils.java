/*
 * Turns the orientation tag of a picture file into the rotation in degrees that getRotateDegree
 * returns.
 */
package com.dalsalor.buff.app.utils;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * Reads a picture file's EXIF orientation as degrees of rotation (0, 90, 180 or 270).
 */
public class ExifUtils {

    public static int getRotateDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Normal orientation, a missing tag (read as normal) and the flipped or transposed
                // orientations all give 0.
                default:
                    return 0;
            }
        } catch (IOException e) {
            // A file that can't be read counts as unrotated.
            return 0;
        }
    }
}
