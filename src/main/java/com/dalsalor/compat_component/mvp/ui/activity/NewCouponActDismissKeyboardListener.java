package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.common.utils.KeyboardUtils;

/**
 * On popup dismiss, the keyboard is toggled only while it is shown. Otherwise it is left alone.
 */
public final class NewCouponActDismissKeyboardListener implements PopupWindow.OnDismissListener {
    public final NewCouponActActivity activity;

    public NewCouponActDismissKeyboardListener(NewCouponActActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        NewCouponActActivity activity = this.activity;
        if (activity.keyboardShown) {
            KeyboardUtils.toggleSoftInput(activity);
        }

    }
}
