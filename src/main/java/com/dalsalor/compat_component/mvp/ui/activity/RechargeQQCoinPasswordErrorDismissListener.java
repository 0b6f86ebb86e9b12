/*
 * Runs after the wrong-password popup on the recharge screen closes and resets the activity
 * window's alpha to 1, undoing any fade behind the popup.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class RechargeQQCoinPasswordErrorDismissListener implements PopupWindow.OnDismissListener {
    public final RechargeQQCoinActivity activity;

    public RechargeQQCoinPasswordErrorDismissListener(RechargeQQCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1f);
    }
}
