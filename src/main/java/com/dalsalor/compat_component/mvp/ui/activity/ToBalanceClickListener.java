/*
 * Click handler that closes ToBalanceActivity's popup and submits a transfer-to-balance request
 * with the typed amount and pay password. The map passes through the presenter's buildPostBody
 * into the model's toBalance call. Results go to ToBalanceResultConsumer and errors go to
 * ToBalanceErrorConsumer, and both hold the same presenter.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.presenter.ToBalanceErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.ToBalancePresenter;
import com.dalsalor.compat_component.mvp.presenter.ToBalanceResultConsumer;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 转入余额的点击监听
 */
public final class ToBalanceClickListener implements View.OnClickListener {

    public final ToBalanceActivity activity;

    public ToBalanceClickListener(ToBalanceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        ToBalanceActivity activity = this.activity;
        activity.popupWindow.dismiss();
        ToBalancePresenter presenter = activity.mPresenter;
        // The amount is sent untrimmed while the pay password is trimmed. Neither is checked for
        // emptiness here, so empty text is sent as an empty string.
        String money = activity.mMoneyEt.getText().toString();
        String payPassword = activity.etInputPayPsw.getText().toString().trim();
        // appUserId comes from AppParamsUtils. The map is then passed through the presenter's
        // buildPostBody before the request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("money", money);
        map.put("paypassword", payPassword);
        // Scheduling matches the other requests: the call is subscribed on the IO scheduler and
        // observed on the main thread.
        android.support.v4.media.a_2.o(0, 0,
                presenter.mModel.toBalance(presenter.buildPostBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new ToBalanceResultConsumer(presenter), new ToBalanceErrorConsumer(presenter));
    }
}
