/*
 * Loads one page of withdrawal records for the page held in currentPage and sends the map as a
 * body built by HelperUtils.buildRequestBody. The request is subscribed on io and observed on the
 * main thread. The reply goes to a ViewEventDispatcher and any failure to a DispatchListener, each
 * given this presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.annotation.SuppressLint;

import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.ViewEventDispatcher;

import java.util.HashMap;

import app.mvp.contract.WithdrawRecordModel;
import app.mvp.contract.WithdrawRecordView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.listener.DispatchListener;

public class WithdrawRecordPresenter extends com.jess.arms.mvp.BasePresenter<WithdrawRecordModel, WithdrawRecordView> {
    /**
     * This starts at 1 and is only read by loadWithdrawRecords. This class never changes it, so
     * later pages load only if other code updates it.
     */
    public int currentPage = 1;
    public WithdrawRecordPresenter(WithdrawRecordModel model, WithdrawRecordView rootView) {
        super(model, rootView);
    }

    @SuppressLint("CheckResult")
    public final void loadWithdrawRecords(){
        HashMap<String ,Object>param = new HashMap<>();
        android.support.v4.media.a_2.q(currentPage, param, "pageNo", 10, "pageSize");
        android.support.v4.media.a_2.o(2, 0, b.getWithdrawRecord(HelperUtils.buildRequestBody(param)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new ViewEventDispatcher(6, this), new DispatchListener(10, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
