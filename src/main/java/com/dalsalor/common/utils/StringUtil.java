package com.dalsalor.common.utils;

/** Emptiness checks for the text the app sends and shows. */
public class StringUtil {

    private StringUtil() {
    }

    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }
}
