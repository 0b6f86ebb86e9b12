/*
 * A PopupWindow dismiss listener tied to one BuyRecordDetailActivity. Its only state is that
 * reference, which is fixed at construction.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

/**
 * 购买记录详情页弹窗消失的监听
 */
public final class BuyRecordDetailCancelOrderDismissListener implements PopupWindow.OnDismissListener {

    public final BuyRecordDetailActivity activity;

    public BuyRecordDetailCancelOrderDismissListener(BuyRecordDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Puts the activity window alpha back to 1 when the popup closes.
     */
    @Override
    public final void onDismiss() {
        // Runs on every dismiss, so a popup shown and closed several times restores the opacity
        // each time.
        AppUtils.setWindowAlpha(activity, 1.0F);
    }
}
