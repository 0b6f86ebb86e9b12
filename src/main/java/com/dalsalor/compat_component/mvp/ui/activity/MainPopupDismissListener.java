/*
 * Sets the main activity's window alpha back to 1.0 whenever the attached popup is dismissed.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.app.utils.AppUtils;

public final class MainPopupDismissListener implements PopupWindow.OnDismissListener {
    public final MainActivity activity;

    public MainPopupDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss() {
        MainActivity mainActivity = this.activity;
        try {
            // Any failure while restoring alpha is caught and logged with an empty tag, so it
            // never escapes the dismiss callback.
            AppUtils.setWindowAlpha(mainActivity, 1.0f);
        } catch (Exception e) {
            LogUtils.e("", "e:" + e.getMessage());
        }
    }
}
