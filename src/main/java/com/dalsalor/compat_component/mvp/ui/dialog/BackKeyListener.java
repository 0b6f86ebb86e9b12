/*
 * Key listener for dialogs: the first back-key press dismisses the dialog and reports the key as
 * unhandled, while every other key event, including repeated back presses, is reported as
 * consumed.
 */
package com.dalsalor.compat_component.mvp.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (dialog != null) {
                dialog.dismiss();
            }
            return false;
        }
        return true;
    }
}
