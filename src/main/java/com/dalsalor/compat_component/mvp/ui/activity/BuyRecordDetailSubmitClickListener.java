/*
 * Confirms an order cancellation from BuyRecordDetailActivity. A click closes the cancel popup and
 * builds a request map holding the record id plus the shared common parameters. It sends the map
 * through the presenter's model on the io scheduler and delivers the result on the main thread to
 * consumers that hold the presenter.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import app.mvp.contract.BuyRecordDetailContract;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.BuyRecordDetailErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.BuyRecordDetailPresenter;
import com.dalsalor.compat_component.mvp.presenter.BuyRecordDetailSuccessConsumer;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public final class BuyRecordDetailSubmitClickListener implements View.OnClickListener {

    public final BuyRecordDetailActivity activity;

    public BuyRecordDetailSubmitClickListener(BuyRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The popup is closed before the request starts, so it is gone whichever consumer later
        // runs.
        activity.cancelOrderWindow.dismiss();
        BuyRecordDetailPresenter presenter = activity.presenter;
        int recordId = activity.recordId;
        HashMap map = new HashMap<>();
        map.put("id", recordId);
        BuyRecordDetailContract model = presenter.model;
        // Common parameters go into the same map after the id.
        BasePresenter.addCommonParams(map);
        // BuyRecordDetailSuccessConsumer handles a successful result and
        // BuyRecordDetailErrorConsumer handles an error; both get the same presenter.
        android.support.v4.media.a_2.o(2, 0, model.cancelOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BuyRecordDetailSuccessConsumer(presenter),
                        new BuyRecordDetailErrorConsumer(presenter));
    }
}
