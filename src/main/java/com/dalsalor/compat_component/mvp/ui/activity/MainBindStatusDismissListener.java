/*
 * Restores the window alpha of the held MainActivity to fully opaque whenever a PopupWindow this
 * listener is registered on is dismissed.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.app.utils.AppUtils;

public final class MainBindStatusDismissListener implements PopupWindow.OnDismissListener {
    public final MainActivity activity;
    
    public MainBindStatusDismissListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onDismiss() {
        // An exception while resetting alpha is only logged and never escapes the dismiss
        // callback.
        try {
            // 1.0f is full opacity on the 0 to 1 alpha scale.
            AppUtils.setWindowAlpha(activity, 1.0f);
        } catch (final Exception e) {
            LogUtils.e("", "e:" + e.getMessage());
        }
    }
}
