/*
 * EditText that keeps the cursor at the end of its text and ignores a touch-down that comes within
 * 500 ms of the previous one.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerifyCodeEditText extends AppCompatEditText {
    private long lastTouchTime = 0;
    public VerifyCodeEditText(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any selection change, by tap or key, is moved back to the end, so typing and deleting
        // act on the end of the text.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            long now = System.currentTimeMillis();
            // The timestamp is updated in both branches, so the window runs from the last
            // touch-down: downs at 0, 300 and 700 ms let only the first reach super. Move and up
            // events are still passed on.
            if (now - lastTouchTime < 500) {
                lastTouchTime = now;
                return true;
            } else {
                lastTouchTime = now;
            }

        }
        return super.onTouchEvent(event);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
