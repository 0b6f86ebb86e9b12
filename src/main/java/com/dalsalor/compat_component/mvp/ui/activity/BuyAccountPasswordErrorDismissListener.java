/*
 * Sets the window alpha of the given BuyAccountActivity back to 1.0, fully opaque, whenever the
 * popup this listener is attached to is dismissed.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

public final class BuyAccountPasswordErrorDismissListener implements PopupWindow.OnDismissListener {
    public final BuyAccountActivity activity;
    
    public BuyAccountPasswordErrorDismissListener(BuyAccountActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDismiss() {
        AppUtils.setWindowAlpha(this.activity, 1.0f);
    }
}
