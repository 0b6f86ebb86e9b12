/*
 * Consumes every back-key event, so a dialog that uses this listener cannot be dismissed with the
 * back key.
 */
package app.security.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Other keys return false and keep their default handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
