/*
 * Converts dp values to whole pixels and reports the screen size in pixels. Every dp overload ends
 * in px, which takes its density from the given context's resources or, when there is no context,
 * from the system's display metrics.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;
import android.content.res.Resources;

/** dp to pixel conversion (rounded) and the screen size in pixels. */
public final class DensityUtils {

    private DensityUtils() {
    }

    /**
     * Adding 0.5 before the int cast truncates makes positive results round half up. For example,
     * 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28.
     */
    private static int px(float density, float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return px(context.getResources().getDisplayMetrics().density, dp);
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    /** With the system's display metrics, for code that has no context. */
    public static int dp2px(float dp) {
        // The system's metrics can differ from those of a context's resources, so the result can
        // differ from the context overloads.
        return px(Resources.getSystem().getDisplayMetrics().density, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    /**
     * Reads the metrics of the context's resources, so both sizes are in pixels for that context's
     * display configuration.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
