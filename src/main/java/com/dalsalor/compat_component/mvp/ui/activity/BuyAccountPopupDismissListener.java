/*
 * When the popup it is registered on closes, sets the activity's window alpha back to 1.0 through
 * AppUtils, so the window is drawn fully opaque again.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class BuyAccountPopupDismissListener implements PopupWindow.OnDismissListener {

    public final BuyAccountActivity activity;

    public BuyAccountPopupDismissListener(BuyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1.0F);
    }
}
