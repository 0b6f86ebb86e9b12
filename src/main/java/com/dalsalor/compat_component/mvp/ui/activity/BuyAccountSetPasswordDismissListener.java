/*
 * Runs once the set-password popup closes and resets the activity window's alpha to 1, fully
 * opaque, clearing any dimming left behind the popup.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class BuyAccountSetPasswordDismissListener implements PopupWindow.OnDismissListener {
    public final BuyAccountActivity activity;

    public BuyAccountSetPasswordDismissListener(BuyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1f);
    }
}
