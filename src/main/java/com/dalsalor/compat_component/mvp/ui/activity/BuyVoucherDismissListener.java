/*
 * Runs after the voucher screen's popup closes and sets the activity window's alpha back to 1, so
 * the screen shows at full opacity again.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class BuyVoucherDismissListener implements PopupWindow.OnDismissListener {
    public final BuyVoucherConfirmActivity activity;

    public BuyVoucherDismissListener(BuyVoucherConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1f);
    }
}
