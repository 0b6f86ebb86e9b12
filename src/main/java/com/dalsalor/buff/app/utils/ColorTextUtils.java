package com.dalsalor.buff.app.utils;

import android.graphics.Color;
import android.widget.TextView;

/**
 * Shows a short text as a badge in the given colour.
 */
public class ColorTextUtils {

    public static void setColorText(TextView textView, String text, int color) {
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(color);
        int padding = (int) (4 * textView.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
    }
}
