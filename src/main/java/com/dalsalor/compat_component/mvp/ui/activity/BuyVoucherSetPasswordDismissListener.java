/*
 * Sets the window alpha of the given BuyVoucherConfirmActivity back to 1.0, fully opaque, when the
 * popup this listener is attached to is dismissed.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class BuyVoucherSetPasswordDismissListener implements PopupWindow.OnDismissListener {
    public final BuyVoucherConfirmActivity activity;
    
    public BuyVoucherSetPasswordDismissListener(BuyVoucherConfirmActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(this.activity, 1.0f);
    }
}
