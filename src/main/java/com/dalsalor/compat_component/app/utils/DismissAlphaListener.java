/*
 * When a popup is dismissed, restores the activity's window alpha to 1 and then reports the
 * dismissal through the callback's onFailure; an exception from either step is logged instead of
 * thrown.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.dalsalor.common.utils.LogUtils;

public final class DismissAlphaListener implements PopupWindow.OnDismissListener {

    public final Activity activity;
    public final ServiceCallback callback;

    public DismissAlphaListener(FragmentActivity activity, ServiceCallback noOpDialogCallback) {
        this.activity = activity;
        this.callback = noOpDialogCallback;
    }

    @Override
    public void onDismiss() {
        try {
            AppUtils.setWindowAlpha(activity, 1f);
            // Runs only if the alpha reset did not throw, since both steps share one try block.
            callback.onFailure();
        }catch (Exception e){
            LogUtils.e("","e:"+e.getMessage());
        }
    }
}
