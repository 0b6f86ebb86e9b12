/*
 * Handles a click on the bind-fan popup. It closes the popup, builds a parameter map with the
 * common request parameters, and asks the presenter's model to send the bind request. The request
 * is subscribed on the I/O scheduler and observed on the Android main thread. There
 * AccBindFanResultConsumer receives a result and AccBindFanErrorConsumer receives a failure. The
 * loading indicator is shown only after the subscription is set up.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.compat_component.mvp.presenter.AccBindFanErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.AccBindFanPresenter;
import com.dalsalor.compat_component.mvp.presenter.AccBindFanResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;

import app.mvp.contract.AccBindFanContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AccBindFanClickListener implements View.OnClickListener {
    public final AccBindFanActivity accBindFanActivity;

    public AccBindFanClickListener(AccBindFanActivity accBindFanActivity) {
        this.accBindFanActivity = accBindFanActivity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        AccBindFanActivity activity = accBindFanActivity;
        activity.popupWindow.dismiss();
        AccBindFanPresenter presenter = activity.presenter;
        HashMap map = new HashMap<>();
        AccBindFanContract orderModel = presenter.model;
        // The map starts empty, so the only entries put into it here come from addCommonParams
        // before it is passed to requestBindFan.
        BasePresenter.addCommonParams(map);
        android.support.v4.media.a_2.o(2, 0, orderModel.requestBindFan(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new AccBindFanResultConsumer(presenter, activity),
                new AccBindFanErrorConsumer(presenter));
        activity.showLoading();
    }
}
