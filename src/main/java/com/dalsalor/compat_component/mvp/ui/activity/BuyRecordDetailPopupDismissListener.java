/*
 * Whenever a BuyRecordDetailActivity popup is dismissed, sets the activity window's alpha back to
 * 1.0, which is fully opaque.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class BuyRecordDetailPopupDismissListener implements PopupWindow.OnDismissListener {
    public final BuyRecordDetailActivity activity;

    public BuyRecordDetailPopupDismissListener(BuyRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // The value is set on every dismissal, whatever alpha was in place before.
        AppUtils.setWindowAlpha(this.activity, 1.0f);
    }
}
