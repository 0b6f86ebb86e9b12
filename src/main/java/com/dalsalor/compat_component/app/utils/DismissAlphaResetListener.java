/*
 * Dismiss listener that sets the activity's window alpha back to 1.0 when a popup closes.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.widget.PopupWindow;

import com.dalsalor.compat_component.mvp.ui.activity.SplashActivity;

public final class DismissAlphaResetListener implements PopupWindow.OnDismissListener {
    public final int mode;
    public final Activity activity;

    public DismissAlphaResetListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                AppUtils.setWindowAlpha(this.activity, 1.0f);
                return;
            default:
                // Both modes reset alpha the same way, but this one casts to SplashActivity first,
                // so any other activity here throws ClassCastException.
                SplashActivity splashActivity = (SplashActivity) this.activity;
                AppUtils.setWindowAlpha(splashActivity, 1.0f);
                return;
        }
    }
}
