/*
 * Click handler on MainActivity that closes the account-bind popup and then sends a requestGame
 * call through the MainPresenter's model. The parameter map holds fixed values and is passed to
 * BasePresenter.addCommonParams before the call. Replies go to HomeRebateAccountConsumer and
 * errors go to MainAccountErrorConsumer, and both are bound to the same presenter.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.MainAccountErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.HomeRebateAccountConsumer;
import com.dalsalor.compat_component.mvp.presenter.MainPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;

import app.mvp.contract.MainContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 关闭弹窗并发起请求的点击监听
 */
public final class MainRequestClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainRequestClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        MainActivity activity = this.activity;
        // The bind menu is closed before the request is built and sent.
        activity.accBindPopup.dismiss();
        MainPresenter presenter = activity.mPresenter;
        HashMap map = new HashMap<>();
        // Both values are fixed strings, so every click sends the same pfgameId and platformId.
        map.put("pfgameId", "0");
        map.put("platformId", "6");
        MainContract model = presenter.mModel;
        BasePresenter.addCommonParams(map);
        // The request is subscribed on the IO scheduler and observed on the Android main thread,
        // so both consumers run on the UI thread. The value that a_2.o returns for 2, 0 and that
        // observable is what gets subscribed.
        android.support.v4.media.a_2.o(2, 0, model.requestGame(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new HomeRebateAccountConsumer(presenter),
                new MainAccountErrorConsumer(presenter));
    }
}
