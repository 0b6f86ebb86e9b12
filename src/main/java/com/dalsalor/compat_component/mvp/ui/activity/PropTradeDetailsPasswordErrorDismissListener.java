/*
 * When a PropTradeDetailsActivity popup is dismissed, sets the activity window's alpha back to
 * 1.0, which is fully opaque.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class PropTradeDetailsPasswordErrorDismissListener implements PopupWindow.OnDismissListener {
    public final PropTradeDetailsActivity activity;

    public PropTradeDetailsPasswordErrorDismissListener(PropTradeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // This is applied on every dismissal, so any earlier alpha is replaced.
        AppUtils.setWindowAlpha(this.activity, 1.0f);
    }
}
