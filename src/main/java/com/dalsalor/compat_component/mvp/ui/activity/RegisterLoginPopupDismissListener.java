/*
 * Sets RegisterLoginActivity's window alpha back to 1.0 when its popup closes, leaving the window
 * fully opaque again.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class RegisterLoginPopupDismissListener implements PopupWindow.OnDismissListener {
    public final RegisterLoginActivity activity;

    public RegisterLoginPopupDismissListener(RegisterLoginActivity registerLoginActivity) {
        this.activity = registerLoginActivity;
    }

    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(this.activity, 1.0f);
    }
}
