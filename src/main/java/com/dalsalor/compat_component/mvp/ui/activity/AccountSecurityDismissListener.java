/*
 * Restores the account security activity's window to full opacity (alpha 1.0) whenever the popup
 * window this listener is attached to is dismissed.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class AccountSecurityDismissListener implements PopupWindow.OnDismissListener {
    public final AccountSecurityActivity activity;

    public AccountSecurityDismissListener(AccountSecurityActivity accountSecurityActivity) {
        this.activity = accountSecurityActivity;
    }

    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(this.activity, 1.0f);
    }
}
