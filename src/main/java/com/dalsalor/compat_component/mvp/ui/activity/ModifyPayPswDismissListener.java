/*
 * Sets ModifyPayPswActivity's window alpha back to 1.0, fully opaque, whenever the popup it is
 * attached to is dismissed.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class ModifyPayPswDismissListener implements PopupWindow.OnDismissListener {

    public final ModifyPayPswActivity activity;

    public ModifyPayPswDismissListener(ModifyPayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1.0F);
    }
}
