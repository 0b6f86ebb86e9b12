package com.dalsalor.common.utils;

import android.content.Context;

/**
 * Request signing. The signature is made by the app's native library, which has no build for this
 * host; here no signature can be made, so this answers null and the callers send the request
 * without a sign (which they already do when signing fails).
 */
public class Esswww {

    private Esswww() {
    }

    public static String stringFromJNI(Context context, String timestamp) {
        return null;
    }
}
