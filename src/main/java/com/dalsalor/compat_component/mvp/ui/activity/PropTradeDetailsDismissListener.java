/*
 * Restores PropTradeDetailsActivity's window alpha to fully opaque, 1.0, whenever the popup it is
 * registered on is dismissed, whatever alpha the window had while the popup showed.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class PropTradeDetailsDismissListener implements PopupWindow.OnDismissListener {
    public final PropTradeDetailsActivity activity;

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        AppUtils.setWindowAlpha(this.activity, 1.0f);
    }

    public PropTradeDetailsDismissListener(PropTradeDetailsActivity propTradeDetailsActivity) {
        this.activity = propTradeDetailsActivity;
    }
}
