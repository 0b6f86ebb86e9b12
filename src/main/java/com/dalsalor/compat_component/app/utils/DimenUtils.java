package com.dalsalor.compat_component.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/** dp to pixel conversion. */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** With the system's display metrics, for code that has no context. */
    public static int dpToPx(int dp) {
        return Math.round(dp2px(dp));
    }

    /** The exact (unrounded) pixel size. */
    public static float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
