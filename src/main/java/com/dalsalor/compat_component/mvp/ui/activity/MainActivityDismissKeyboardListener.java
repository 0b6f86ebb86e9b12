/*
 * Popup dismiss listener that hides the soft keyboard for the main activity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;

public final class MainActivityDismissKeyboardListener implements PopupWindow.OnDismissListener {
    public final MainActivity activity;

    public MainActivityDismissKeyboardListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        // Any exception from hiding the keyboard is caught and logged with its message, so it does
        // not escape onDismiss.
        try {
            KeyboardUtils.hideSoftKeyboard(this.activity);
        } catch (Exception e) {
            LogUtils.e("", "e:" + e.getMessage());
        }

    }
}
