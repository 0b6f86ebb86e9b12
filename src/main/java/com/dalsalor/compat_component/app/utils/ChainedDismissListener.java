/*
 * Popup dismiss listener that runs an optional inner listener and then restores the activity
 * window to full opacity, undoing the 0.5 dim that ConsultAndWeChatCallback sets before showing
 * its popup.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.widget.PopupWindow;

public final class ChainedDismissListener implements PopupWindow.OnDismissListener {
    public final PopupWindow.OnDismissListener listener;
    public final Activity activity;

    public ChainedDismissListener(Activity activity, PopupWindow.OnDismissListener onDismissListener) {
        this.listener = onDismissListener;
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        PopupWindow.OnDismissListener onDismissListener = this.listener;
        // A null inner listener is skipped; the alpha reset still runs.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        AppUtils.setWindowAlpha(this.activity, 1.0f);
    }
}
