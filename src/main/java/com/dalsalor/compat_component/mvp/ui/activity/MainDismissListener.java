/*
 * When a MainActivity popup closes, restores the window alpha to 1.0 and then asks the activity to
 * show its next dialog, logging any exception instead of throwing it.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.app.utils.AppUtils;

public final class MainDismissListener implements PopupWindow.OnDismissListener {
    public final MainActivity mainActivity;

    public MainDismissListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onDismiss() {
        MainActivity activity = this.mainActivity;
        try {
            AppUtils.setWindowAlpha(activity, 1.0F);
            // Runs only if setting the alpha succeeded; an exception there skips the next dialog.
            activity.showNextDialog();
        } catch (Exception e) {
            LogUtils.e("", "e:" + e.getMessage());
        }
    }
}
