/*
 * Dismiss callback that returns CommitRebateActivity's window alpha to 1.0f, fully opaque, once
 * its popup closes; exceptions from AppUtils propagate uncaught.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

/** Restores the window alpha when the popup is dismissed. */
public final class CommitRebateDismissListener implements PopupWindow.OnDismissListener {
    public final CommitRebateActivity activity;
    public CommitRebateDismissListener(CommitRebateActivity activity) { this.activity = activity; }
    @Override public final void onDismiss() {
        AppUtils.setWindowAlpha(activity, 1.0f);
    }
}
