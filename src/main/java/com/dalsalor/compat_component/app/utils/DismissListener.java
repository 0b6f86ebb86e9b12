/*
 * Dismiss handler for a PopupWindow. It restores the given Activity's window to full opacity with
 * AppUtils.setWindowAlpha and then reports failure to the ServiceCallback. Any exception from
 * either step is logged and swallowed.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.widget.PopupWindow;

import com.dalsalor.common.utils.LogUtils;

public final class DismissListener implements PopupWindow.OnDismissListener {

    public final Activity activity;
    public final ServiceCallback presenter;

    public DismissListener(Activity activity, ServiceCallback serviceCallback) {
        this.activity = activity;
        this.presenter = serviceCallback;
    }

    @Override
    public final void onDismiss() {
        try {
            AppUtils.setWindowAlpha(activity,1.0f);
            // The failure callback runs only after the alpha reset. If setWindowAlpha throws,
            // onFailure is skipped.
            this.presenter.onFailure();
        } catch (Exception e) {
            LogUtils.e("", "e:" + e.getMessage());
        }
    }
}
