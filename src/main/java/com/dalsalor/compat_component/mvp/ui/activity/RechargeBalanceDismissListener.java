/*
 * When a popup over RechargeBalanceActivity is dismissed, sets the activity's window alpha back to
 * 1.0, fully opaque. Exceptions from that call are not caught here.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class RechargeBalanceDismissListener implements PopupWindow.OnDismissListener {
    public final RechargeBalanceActivity rechargeBalanceActivity;

    public RechargeBalanceDismissListener(RechargeBalanceActivity rechargeBalanceActivity) {
        this.rechargeBalanceActivity = rechargeBalanceActivity;
    }

    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(rechargeBalanceActivity, 1.0F);
    }
}
