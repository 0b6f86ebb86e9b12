/*
 * Dismiss callback for a MainActivity popup that restores full window opacity (alpha 1.0f),
 * catching and logging any Exception so it does not escape the dismiss callback.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.app.utils.AppUtils;

/** Restores the window alpha when the popup is dismissed. */
public final class MainAccBindDismissListener implements PopupWindow.OnDismissListener {
    public final MainActivity activity;
    public MainAccBindDismissListener(MainActivity activity) { this.activity = activity; }
    @Override public final void onDismiss() {
        try {
            AppUtils.setWindowAlpha(activity, 1.0f);
        } catch (Exception e) {
            LogUtils.e("", "e:" + e.getMessage());
        }
    }
}
