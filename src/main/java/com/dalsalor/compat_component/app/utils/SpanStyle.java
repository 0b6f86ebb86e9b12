package com.dalsalor.compat_component.app.utils;

/** How a run of text is drawn: colour (0 keeps the text's own), size in px (0 keeps it), Typeface style. */
public final class SpanStyle {
    public int textColor;
    public int textSize;
    public int textStyle;
}
