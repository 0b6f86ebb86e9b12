/*
 * Sets the recharge activity's window alpha back to 1.0 once the attached popup is dismissed,
 * restoring full opacity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class RechargePopupDismissListener3 implements PopupWindow.OnDismissListener {
    public final RechargeActivity activity;

    public RechargePopupDismissListener3(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(this.activity, 1.0f);
    }
}
