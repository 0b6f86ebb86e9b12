/*
 * Popup dismiss callback that keeps the recharge activity so that, when the popup closes, AppUtils
 * can reset the alpha of that activity's window.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

/**
 * QQ币充值页面弹窗消失的监听
 */
public final class RechargeQQCoinSetPasswordDismissListener implements PopupWindow.OnDismissListener {

    public final RechargeQQCoinActivity activity;

    public RechargeQQCoinSetPasswordDismissListener(RechargeQQCoinActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Puts the activity window alpha back to 1 when the popup closes.
     */
    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1.0F);
    }
}
