/*
 * When the balance-shortage popup closes, the trade confirm activity's window alpha is set back to
 * 1.0.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class PropTradeConfirmBalanceLackDismissListener implements PopupWindow.OnDismissListener {
    public final PropTradeConfirmActivity activity;

    public PropTradeConfirmBalanceLackDismissListener(PropTradeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        // 1.0F is full opacity, so any lower alpha set on the window is reverted here.
        AppUtils.setWindowAlpha(this.activity, 1.0F);
    }
}
