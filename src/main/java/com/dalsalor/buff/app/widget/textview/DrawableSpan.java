package com.dalsalor.buff.app.widget.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Draws a drawable at its own size in place of the spanned text, sitting on the text's baseline.
 */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(Context context, Drawable drawable) {
        super(withBounds(drawable), ImageSpan.ALIGN_BASELINE);
    }

    private static Drawable withBounds(Drawable d) {
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return d;
    }
}
