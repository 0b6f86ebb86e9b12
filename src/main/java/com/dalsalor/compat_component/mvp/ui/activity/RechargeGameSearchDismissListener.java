/*
 * Restores the recharge game search activity's window to full opacity (alpha 1.0) whenever the
 * popup window this listener is set on is dismissed.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class RechargeGameSearchDismissListener implements PopupWindow.OnDismissListener {
    public final RechargeGameSearchActivity activity;

    public RechargeGameSearchDismissListener(RechargeGameSearchActivity rechargeGameSearchActivity) {
        this.activity = rechargeGameSearchActivity;
    }

    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(this.activity, 1.0f);
    }
}
