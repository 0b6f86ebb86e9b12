/*
 * Click handler in ModifyPayPswActivity that reports the click to VdsAgent and then dismisses the
 * activity's popupWindow, which is read at click time.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 修改支付密码页弹窗的关闭
 */
public final class ModifyPayPswDismissListener2 implements View.OnClickListener {

    public final ModifyPayPswActivity activity;

    public ModifyPayPswDismissListener2(ModifyPayPswActivity activity) {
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
