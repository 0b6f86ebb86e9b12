/*
 * Character span that paints the text it covers using its three public fields, which the caller
 * sets before attaching it.
 */
package com.dalsalor.compat_component.app.utils;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ColorSizeSpan extends CharacterStyle {

    public int foregroundColor;
    public int backgroundColor;
    public int textSize;

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Unset fields stay 0, which gives a transparent background, transparent text and a text
        // size of 0 px.
        textPaint.bgColor = backgroundColor;
        textPaint.setColor(foregroundColor);
        textPaint.setTextSize(textSize);
    }
}
