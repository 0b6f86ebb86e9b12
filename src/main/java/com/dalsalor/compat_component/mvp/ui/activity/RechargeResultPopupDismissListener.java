/*
 * Sets RechargeActivity's window alpha back to 1.0 when the result popup closes, so the window is
 * fully opaque again.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class RechargeResultPopupDismissListener implements PopupWindow.OnDismissListener {
    public final RechargeActivity activity;

    public RechargeResultPopupDismissListener(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(this.activity, 1.0f);
    }
}
