/*
 * Dismiss callback that resets PropTradeConfirmActivity's window alpha to 1.0f, fully opaque, when
 * its popup closes; exceptions from AppUtils are not caught here.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

/** Restores the window alpha when the popup is dismissed. */
public final class PropTradeConfirmDismissListener implements PopupWindow.OnDismissListener {
    public final PropTradeConfirmActivity activity;
    public PropTradeConfirmDismissListener(PropTradeConfirmActivity activity) { this.activity = activity; }
    @Override public final void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1.0f);
    }
}
