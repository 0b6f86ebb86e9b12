/*
 * Click handler that reports the click to VdsAgent and dismisses RechargeActivity's popupWindow,
 * which is read from the activity at click time.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 充值页面弹窗的关闭按钮点击
 */
public final class RechargeDismissClickListener5 implements View.OnClickListener {

    public final RechargeActivity activity;

    public RechargeDismissClickListener5(RechargeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        activity.popupWindow.dismiss();
    }
}
