package com.dalsalor.common.utils;

import android.app.Activity;
import android.graphics.Color;

/** Gives a full-screen page a transparent status bar over its content. */
public class StatusBarCompat {

    private StatusBarCompat() {
    }

    public static void compat(Activity activity) {
        Eyes.translucentStatusBar(activity, true);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
