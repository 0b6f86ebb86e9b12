/*
 * Asks for the games that the coupon at this row's position does not apply to. It reaches the
 * activity by casting adapter.listener to VoucherSelectListActivity, takes the coupon id from that
 * activity's suitable-coupon list, and sends the request through the presenter's model. The call
 * is subscribed on the io scheduler and observed on the main thread. Results go to
 * VoucherStringResultConsumer and errors to VoucherSelectListErrorConsumer, both bound to the
 * presenter.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.VoucherSelectListPresenter;
import com.dalsalor.compat_component.mvp.presenter.VoucherStringResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.VoucherSelectListErrorConsumer;
import com.dalsalor.compat_component.mvp.ui.activity.VoucherSelectListActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;

import app.mvp.contract.VoucherSelectListContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VoucherQueryClickListener implements View.OnClickListener {
    public final VoucherSelectYesListAdapter adapter;
    public final int position;

    public VoucherQueryClickListener(VoucherSelectYesListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        VoucherSelectListActivity activity = (VoucherSelectListActivity) adapter.listener;
        VoucherSelectListPresenter presenter = activity.presenter;
        // The position is fixed when the listener is built, so it must still index getDataSuitList
        // at click time; an out-of-range index throws.
        int couponId = activity.mSelectCouponResult.getDataSuitList().get(position).getCouponId();
        HashMap map = new HashMap<>();
        map.put("couponId", couponId);
        VoucherSelectListContract couponModel = presenter.model;
        // Common parameters are added to the map alongside couponId before the request is built.
        BasePresenter.addCommonParams(map);
        // The error consumer receives failures, so a failed request is handled without an
        // unhandled error reaching the subscriber.
        android.support.v4.media.a_2.o(2, 0, couponModel.getNotApplicableGame2(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new VoucherStringResultConsumer(presenter), new VoucherSelectListErrorConsumer(presenter));
    }
}
