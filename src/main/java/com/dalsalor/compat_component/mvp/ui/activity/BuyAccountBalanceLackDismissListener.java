/*
 * When the popup it is attached to is dismissed, this listener sets the BuyAccountActivity window
 * alpha back to 1.0 through AppUtils.setWindowAlpha.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

/**
 * 小号页面弹窗消失的监听
 */
public final class BuyAccountBalanceLackDismissListener implements PopupWindow.OnDismissListener {

    public final BuyAccountActivity activity;

    public BuyAccountBalanceLackDismissListener(BuyAccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1.0F);
    }
}
