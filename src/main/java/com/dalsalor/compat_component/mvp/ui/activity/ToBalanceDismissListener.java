/*
 * Runs once the ToBalanceActivity popup closes and sets the window alpha back to 1, so the page
 * returns to full opacity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class ToBalanceDismissListener implements PopupWindow.OnDismissListener {
    public final ToBalanceActivity activity;

    public ToBalanceDismissListener(ToBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1f);
    }
}
