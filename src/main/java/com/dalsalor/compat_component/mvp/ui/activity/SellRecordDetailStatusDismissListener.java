/*
 * When the status popup is dismissed, sets the sell-record detail activity's window alpha back to
 * 1.0, so the window is fully opaque again.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class SellRecordDetailStatusDismissListener implements PopupWindow.OnDismissListener {

    public final SellRecordDetailActivity activity;

    public SellRecordDetailStatusDismissListener(SellRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1.0f);
    }
}
