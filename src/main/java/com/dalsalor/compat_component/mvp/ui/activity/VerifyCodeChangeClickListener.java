/*
 * Submits the verification code for changing the bound phone on the main screen. An empty code, or
 * one not exactly 4 characters long, shows a toast and sends nothing. Otherwise it posts the code,
 * the old phone and the activity's spareText1 and spareText2 through the main presenter's model.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import app.sdk.SdkHelper;
import com.dalsalor.compat_component.mvp.presenter.MainChangeBindErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.MainResultConsumer;
import com.dalsalor.buff.mvp.ui.view.VerifyCodeView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public final class VerifyCodeChangeClickListener implements android.view.View.OnClickListener {
    public final VerifyCodeView codeView;
    public final com.dalsalor.compat_component.mvp.ui.activity.MainActivity activity;
    public final java.lang.String oldPhone;
    
    public VerifyCodeChangeClickListener(com.dalsalor.compat_component.mvp.ui.activity.MainActivity activity, VerifyCodeView codeView, java.lang.String oldPhone) {
        super();
        this.activity = activity;
        this.codeView = codeView;
        this.oldPhone = oldPhone;
    }
    
    @Override
    @com.growingio.android.sdk.instrumentation.Instrumented
    public final void onClick(android.view.View view) {
        com.growingio.android.sdk.autoburry.VdsAgent.onClick(this, view);
        java.lang.String code = codeView.getEditContent();
        // The empty check runs first so that the two toasts stay distinct, and TextUtils.isEmpty
        // also treats a null code as empty.
        if (android.text.TextUtils.isEmpty(code)) {
            SdkHelper.showToast(0, "验证码不能为空，请重新输入", activity);
        } else if (!(code.length() == 4)) {
            SdkHelper.showToast(0, "请输入完整的验证码", activity);
        } else {
            com.dalsalor.compat_component.mvp.presenter.MainPresenter mainPresenter = activity.mPresenter;
            java.lang.String spareText1 = activity.spareText1;
            java.lang.String spareText2 = activity.spareText2;
            HashMap<String, Object> map = new HashMap<>();
            map.put("code", code);
            map.put("oldPhone", oldPhone);
            // spareText1 is sent as fanUserName and spareText2 as fanPassword, read from the
            // activity at click time.
            map.put("fanUserName", spareText1);
            map.put("fanPassword", spareText2);
            // The presenter builds the post body from the map. The call runs on the io scheduler,
            // and results are handled on the main thread by MainResultConsumer, errors by
            // MainChangeBindErrorConsumer.
            android.support.v4.media.a_2.o(2, 0,
                    mainPresenter.mModel.user_change_tie(mainPresenter.buildPostBody(map))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new MainResultConsumer(mainPresenter), new MainChangeBindErrorConsumer(mainPresenter));
        }
    }
}
