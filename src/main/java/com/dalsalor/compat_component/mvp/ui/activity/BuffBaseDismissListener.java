/*
 * Restores a screen after a popup closes, with the behaviour chosen by the type given at
 * construction. Type 0 treats the activity as MainActivity. It shows a toast when
 * showNewbieWelfare is set, makes the coupon popup non-focusable and resets the window alpha to
 * 1.0. Any other type treats the activity as PublicAccountBindActActivity and only resets the
 * alpha.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;

import com.dalsalor.common_component.utils.ToastUtils;

public final class BuffBaseDismissListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final BuffBaseActivity buffBaseActivity;

    public BuffBaseDismissListener(BuffBaseActivity buffBaseActivity, int i) {
        this.type = i;
        this.buffBaseActivity = buffBaseActivity;
    }

    @Override
    public final void onDismiss() {
        BuffBaseActivity baseActivity = this.buffBaseActivity;
        switch (this.type) {
            case 0:
                {
                    // Precondition: for type 0 the stored activity must be a MainActivity,
                    // otherwise this cast throws ClassCastException.
                    MainActivity activity = (MainActivity) baseActivity;
                    if (activity.showNewbieWelfare) {
                        ToastUtils.show(0,
                                "\u65b0\u4eba\u6d3b\u52a8\u9650\u65f6\u6709\u6548\uff0c\u8bb0\u5f97\u6765\u53c2\u52a0\u54e6",
                                activity);
                    }
                    activity.couponPopup.setFocusable(false);
                    AppUtils.setWindowAlpha(activity, 1.0F);
                    return;
                }
            default:
                {
                    PublicAccountBindActActivity activity = (PublicAccountBindActActivity) baseActivity;
                    AppUtils.setWindowAlpha(activity, 1.0F);
                    return;
                }
        }
    }
}
