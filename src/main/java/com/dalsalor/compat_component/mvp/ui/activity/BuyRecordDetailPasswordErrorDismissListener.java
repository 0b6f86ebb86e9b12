/*
 * Dismiss callback for a BuyRecordDetailActivity popup that restores the window alpha to 1.0f,
 * fully opaque; exceptions from AppUtils are not caught here.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

/** Restores the window alpha when the popup is dismissed. */
public final class BuyRecordDetailPasswordErrorDismissListener implements PopupWindow.OnDismissListener {
    public final BuyRecordDetailActivity activity;
    public BuyRecordDetailPasswordErrorDismissListener(BuyRecordDetailActivity activity) { this.activity = activity; }
    @Override public final void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1.0f);
    }
}
