/*
 * Sets the buy-record detail activity's window alpha back to 1.0 when the attached popup closes,
 * returning the screen to full opacity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class BuyRecordDetailDismissListener implements PopupWindow.OnDismissListener {
    public final BuyRecordDetailActivity activity;

    public BuyRecordDetailDismissListener(BuyRecordDetailActivity buyRecordDetailActivity) {
        this.activity = buyRecordDetailActivity;
    }

    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(this.activity, 1.0f);
    }
}
