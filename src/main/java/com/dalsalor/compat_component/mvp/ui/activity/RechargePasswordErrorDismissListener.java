/*
 * Sets the window alpha of the given RechargeActivity back to 1f, fully opaque, when the popup
 * this listener is attached to is dismissed.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class RechargePasswordErrorDismissListener implements android.widget.PopupWindow.OnDismissListener {
    public final RechargeActivity activity;
    
    public RechargePasswordErrorDismissListener(RechargeActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1f);
    }
}
