/*
 * Turns an input method's one-character backspace, sent as a delete-text request, into a DEL key
 * press and release, so key listeners on this text box also see that backspace. The connection
 * from the emoji-aware parent is wrapped, and every other call goes to it unchanged.
 */
package com.dalsalor.buff.app.widget.richtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.dalsalor.buff.app.widget.textview.EmojiEditText;

public class DeletableEditText extends EmojiEditText {

    public DeletableEditText(Context context) {
        super(context);
    }

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeletableEditText(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The true flag marks the wrapper as mutable, so its target may be replaced later through
        // setTarget.
        return new DeleteInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    private class DeleteInputConnection extends InputConnectionWrapper {

        public DeleteInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only one character before and none after is rewritten. The key-up is sent only if
            // the key-down was accepted, and true comes back only if both were. Larger or forward
            // deletes go to the wrapped connection.
            if (beforeLength == 1 && afterLength == 0) {
                boolean result = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_DEL));
                return result;
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

    }
}
