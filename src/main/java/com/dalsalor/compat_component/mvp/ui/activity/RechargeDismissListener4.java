/*
 * Runs when a RechargeActivity popup closes and sets the window alpha back to 1.0, so the screen
 * behind it is fully opaque again.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class RechargeDismissListener4 implements PopupWindow.OnDismissListener {
    public final RechargeActivity activity;

    public RechargeDismissListener4(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1.0f);
    }
}
