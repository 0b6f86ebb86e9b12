/*
 * Builds a SpannableString in which one range of characters carries the given colour, size and
 * style.
 */
package com.dalsalor.compat_component.app.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/** Styled text. */
public final class SpanUtils {

    private SpanUtils() {
    }

    /** The text with characters start (inclusive) to end (exclusive) drawn in style. */
    public static SpannableString setSpan(String text, int start, int end, SpanStyle style) {
        // start and end must lie within the text, with start not after end, or setSpan throws.
        SpannableString spannable = new SpannableString(text);
        // A colour of 0 is skipped, so fully transparent black cannot be set this way. The size
        // must be positive to be applied.
        if (style.textColor != 0) {
            spannable.setSpan(new ForegroundColorSpan(style.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (style.textSize > 0) {
            spannable.setSpan(new AbsoluteSizeSpan(style.textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Applied in every case. A textStyle of 0 is Typeface.NORMAL, which adds no bold or
        // italic.
        spannable.setSpan(new StyleSpan(style.textStyle), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
