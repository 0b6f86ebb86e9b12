package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.common.utils.KeyboardUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * QQ币充值页弹窗按钮的点击监听
 */
public final class RechargeQQCoinPasswordRetryClickListener implements View.OnClickListener {

    public final RechargeQQCoinActivity activity;

    public RechargeQQCoinPasswordRetryClickListener(RechargeQQCoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        RechargeQQCoinActivity activity = this.activity;
        // The popup is closed, then the password is asked for again; showPayPasswordPopup toggles
        // the soft keyboard itself.
        activity.passwordWrongPopup.dismiss();
        activity.showPayPasswordPopup();
    }
}
