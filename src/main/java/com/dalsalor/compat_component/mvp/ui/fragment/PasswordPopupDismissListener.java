package com.dalsalor.compat_component.mvp.ui.fragment;

import android.widget.PopupWindow;

/**
 * Dismiss listener of the unpaid item orders' pay-password pad. The pad does not dim the window
 * when it opens, so there is nothing to restore when it closes.
 */
public final class PasswordPopupDismissListener implements PopupWindow.OnDismissListener {
    @Override
    public final void onDismiss() {
    }
}
