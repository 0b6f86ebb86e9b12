/*
 * Restores an activity's window to full opacity when a popup closes, for popups that dimmed the
 * window while open.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.widget.PopupWindow;

import com.dalsalor.common.utils.LogUtils;

public final class ActivityAlphaResetListener implements PopupWindow.OnDismissListener {

    public final Activity activity;

    public ActivityAlphaResetListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Any exception from restoring alpha is only logged, so it is not passed on to the popup's
        // dismiss call.
        try {
            AppUtils.setWindowAlpha(activity, 1f);
        }catch (Exception e){
            LogUtils.e("","e:"+e.getMessage());
        }

    }

}
