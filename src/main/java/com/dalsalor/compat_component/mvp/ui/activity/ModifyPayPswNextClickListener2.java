/*
 * Click handler that moves from ModifyPayPswActivity to VerifyPayPswCodeActivity, passing phone
 * and userId in a bundle.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 前往支付密码验证码页的点击监听
 */
public final class ModifyPayPswNextClickListener2 implements View.OnClickListener {

    public final ModifyPayPswActivity activity;

    public ModifyPayPswNextClickListener2(ModifyPayPswActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        ModifyPayPswActivity activity = this.activity;
        Bundle bundle = android.support.v4.media.c_2.f(activity.popupWindow);
        // Phone and userId come from the activity's own fields, not from AppParamsUtils, so the
        // values sent are whatever the activity holds when the click happens.
        bundle.putString("phone", activity.phone);
        bundle.putInt("userId", activity.userId);
        // The bundle that c_2.f returned for popupWindow carries these extras into
        // router.startActivityWithArgs.
        activity.router.startActivityWithArgs(VerifyPayPswCodeActivity.class, bundle);
    }
}
