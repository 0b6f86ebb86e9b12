// Stand-in for the Qiyu SDK's UIConfigUtil: builds the custom-coloured text colours and backgrounds from a
// colour string ("#RRGGBB"; a bad or missing one falls back to the default colour).
package com.qiyukf.unicorn.uicustom;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class UIConfigUtil {
    private static final int FALLBACK = 0xFF337EFF;

    private UIConfigUtil() {
    }

    private static int parse(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Selected views take the custom colour, the others the default one. */
    public static ColorStateList getCustomColorList(String color, int defaultColor) {
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{parse(color, FALLBACK), defaultColor});
    }

    public static Drawable getThemeBtnBack(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(parse(color, FALLBACK));
        drawable.setCornerRadius(8f);
        return drawable;
    }

    public static Drawable getStrokeEvaluatorTagBtnBack(String color) {
        return stroke(color);
    }

    public static Drawable getStrokeEvaluatorResolueBtnBack(String color) {
        return stroke(color);
    }

    private static Drawable stroke(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        drawable.setStroke(2, parse(color, FALLBACK));
        drawable.setCornerRadius(8f);
        return drawable;
    }
}
