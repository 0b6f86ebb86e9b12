/*
 * An AppCompatEditText that moves any collapsed caret to the end of its text, so typing with a
 * caret appends; range selections are left as they are.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.util.AttributeSet;

public class LastInputEditText extends AppCompatEditText {
    public LastInputEditText(Context context) {
        super(context);
        init();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int start = selStart;
        int end = selEnd;
        // Only a caret (start equal to end) is moved; a null text puts it at position 0.
        if (start == end) {
            Editable text = getText();
            if (text == null) {
                setSelection(0);
            } else {
                setSelection(text.length());
            }
        }
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
    }
}
