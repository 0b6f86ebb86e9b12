package com.dalsalor.buff.app.utils;

/**
 * Shortens a text to a number of characters.
 */
public class StringTruncateUtils {

    /** Text longer than maxLength shows its first maxLength characters and an ellipsis. */
    public static String truncate(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "…";
    }
}
