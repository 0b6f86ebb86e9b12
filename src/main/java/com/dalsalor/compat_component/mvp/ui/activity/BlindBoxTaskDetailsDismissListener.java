/*
 * Dismiss callback for a BlindBoxTaskDetailsActivity popup that sets the window alpha back to
 * fully opaque, logging any exception instead of letting it propagate.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.app.utils.AppUtils;

/** Restores the window alpha when the popup is dismissed. */
public final class BlindBoxTaskDetailsDismissListener implements PopupWindow.OnDismissListener {
    public final BlindBoxTaskDetailsActivity activity;
    public BlindBoxTaskDetailsDismissListener(BlindBoxTaskDetailsActivity activity) { this.activity = activity; }
    @Override public final void onDismiss() {
        // Alpha 1.0f is full opacity; the catch keeps an Exception from AppUtils from escaping the
        // dismiss callback, leaving only an error log.
        try {
            AppUtils.setWindowAlpha(activity, 1.0f);
        } catch (Exception e) {
            LogUtils.e("", "e:" + e.getMessage());
        }
    }
}
