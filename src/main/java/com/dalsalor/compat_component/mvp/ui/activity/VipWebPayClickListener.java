/*
 * Click handler for the pay button in the VIP popup. It sets selectedIndex to 1, dismisses the
 * popup, then requests the shop list through the presenter's model. The index is set before
 * dismiss so the dismiss listener's tracking event reads the new value.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.VipWebShopListErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.VipWebPresenter;
import com.dalsalor.compat_component.mvp.presenter.VipWebResultConsumer;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;

import app.mvp.contract.VipWebContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class VipWebPayClickListener implements View.OnClickListener {
    public final VipWebActivity activity;

    public VipWebPayClickListener(VipWebActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        VipWebActivity activity = this.activity;
        activity.selectedIndex = 1;
        activity.popupWindow.dismiss();
        VipWebPresenter presenter = activity.presenter;
        presenter.getClass();
        // The request map starts empty, and the only entries it gets are the common params added
        // by BasePresenter.
        HashMap map = new HashMap();
        // The request is subscribed on Schedulers.io and observed on the Android main thread, so
        // both consumers run on the main thread.
        VipWebContract model = presenter.model;
        BasePresenter.addCommonParams(map);
        // Results go to VipWebResultConsumer with the activity, and errors go to
        // VipWebShopListErrorConsumer.
        android.support.v4.media.a_2.o(2, 0, model.requestShopList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())).subscribe(new VipWebResultConsumer(presenter, activity), new VipWebShopListErrorConsumer(presenter));
    }
}
