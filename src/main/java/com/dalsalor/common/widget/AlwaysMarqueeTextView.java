/*
 * Forces one-line marquee text whose scrolling never stops.
 */
package com.dalsalor.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line text that scrolls (marquee) all the time, not only while focused. */
public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context) {
        this(context, null);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView runs a marquee only for a focused view, so always reporting focus keeps the text
     * scrolling even while another view holds focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
