/*
 * Dismiss listener that sets MainActivity's window alpha back to 1.0 when its popup closes.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.app.utils.AppUtils;

/**
 * 首页弹窗消失的监听
 */
public final class MainAccountBindTipDismissListener implements PopupWindow.OnDismissListener {

    public final MainActivity activity;

    public MainAccountBindTipDismissListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        // Any exception from setWindowAlpha is caught and logged with its message, so it never
        // propagates out of onDismiss.
        try {
            AppUtils.setWindowAlpha(activity, 1.0F);
        } catch (Exception e) {
            LogUtils.e("", "e:" + e.getMessage());
        }
    }
}
