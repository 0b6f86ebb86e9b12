/*
 * Restores the activity window alpha to 1.0, fully opaque, whenever the attached popup window is
 * dismissed, however the dismissal happens.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class SellRecordDetailDownPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SellRecordDetailActivity activity;

    public SellRecordDetailDownPopupDismissListener(SellRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1.0f);
    }
}
