/*
 * Click handler on VerifyPayPswCodeActivity's voice popup: it closes the popup, then asks the
 * presenter's model to send a verification code to the activity's phone. The call runs on the io
 * scheduler, and its result is delivered on the main thread to consumers bound to the presenter.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import app.mvp.contract.VerifyPayPswCodeContract;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.VerifyPayPswCodePresenter;
import com.dalsalor.compat_component.mvp.presenter.VerifyPayPswCodeSendConsumer;
import com.dalsalor.compat_component.mvp.presenter.VerifyPayPswCodeSendErrorConsumer;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Dismisses the voice popup and resends the verification code. */
public final class VerifyPayPswCodeSendClickListener implements View.OnClickListener {
    public final VerifyPayPswCodeActivity activity;
    public VerifyPayPswCodeSendClickListener(VerifyPayPswCodeActivity activity) { this.activity = activity; }
    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The popup closes before the request starts, so it is gone even if building the request
        // throws.
        activity.voicePopup.dismiss();
        VerifyPayPswCodePresenter presenter = activity.mPresenter;
        // trim() requires activity.phone to be non-null, and it strips surrounding whitespace
        // before the number is sent.
        String phone = activity.phone.trim();
        HashMap map = new HashMap<>();
        map.put("phone", phone);
        VerifyPayPswCodeContract model = presenter.model;
        // The map, already holding phone, goes through BasePresenter.addCommonParams before
        // sendVerifyCode is called.
        BasePresenter.addCommonParams(map);
        // Success goes to VerifyPayPswCodeSendConsumer and errors go to
        // VerifyPayPswCodeSendErrorConsumer, both bound to the same presenter and run on the main
        // thread.
        android.support.v4.media.a_2.o(2, 0, model.sendVerifyCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new VerifyPayPswCodeSendConsumer(presenter), new VerifyPayPswCodeSendErrorConsumer(presenter));
    }
}
