/*
 * Adds nothing to AppCompatTextView: each of its three constructors passes its arguments straight
 * to the matching superclass constructor, so it behaves just as that view does.
 */
package com.dalsalor.buff.app.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The forum's base text view (as HyperlinkTextView, an AppCompatTextView).
 */
public class PatchedTextView extends AppCompatTextView {

    public PatchedTextView(Context context) {
        super(context);
    }

    public PatchedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PatchedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
