package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class RechargePopupDismissListener implements PopupWindow.OnDismissListener {
    public final RechargeActivity activity;

    public RechargePopupDismissListener(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        RechargeActivity rechargeActivity = this.activity;
        PopupWindow popupWindow = rechargeActivity.getDrawingsTipPopup();
        // Dimming is kept while drawingsTipPopup is still showing. Alpha returns to 1.0 only when that
        // popup is absent or closed.
        if (popupWindow == null || !popupWindow.isShowing()) {
            AppUtils.setWindowAlpha(rechargeActivity, 1.0f);
        }
    }
}
