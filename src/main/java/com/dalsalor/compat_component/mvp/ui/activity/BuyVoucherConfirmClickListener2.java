package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.BaseBundle;
import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Click handler that fills a bundle with the signed-in user's phone and user id from
 * AppParamsUtils.
 */
public final class BuyVoucherConfirmClickListener2 implements View.OnClickListener {

    public final BuyVoucherConfirmActivity activity;

    public BuyVoucherConfirmClickListener2(BuyVoucherConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        // The click is reported to VdsAgent before any other work.
        VdsAgent.onClick(this, view);
        BuyVoucherConfirmActivity activity1 = this.activity;
        BaseBundle bundle1 = android.support.v4.media.c_2.f(activity1.setPwdPopup);
        bundle1.putString("phone", AppParamsUtils.getUserData().getPhone());
        bundle1.putInt("userId", AppParamsUtils.getUserData().getUserid());
        throw null;
    }
}
