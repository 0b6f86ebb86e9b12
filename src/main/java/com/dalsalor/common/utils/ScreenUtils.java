package com.dalsalor.common.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** Screen size and status bar height. */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /** The screen's width (x) and height (y) in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenTools.getStatusHeight(context);
    }
}
