/*
 * Sends recharge-record page requests and recharge submissions to the model. Each request
 * subscribes on an IO thread and is observed on the main thread, so the view callbacks run on the
 * UI thread. Each method fills a parameter map and passes it through addCommonParams before
 * sending. In both methods, result code 1001 goes to onRequestComplete, while every other code is
 * handed to the record or status callbacks.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResult;

import java.util.HashMap;

import app.mvp.contract.RechargeRecordContract;
import app.mvp.contract.RechargeRecordView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 充值记录
 */
public class RechargeRecordPresenter extends BasePresenter<RechargeRecordContract, RechargeRecordView> {
    public RechargeRecordPresenter(RechargeRecordContract model, RechargeRecordView rootView) {
        super(model, rootView);
    }

    /**
     * 请求充值记录
     */
    public final void loadRechargeRecords(int appUserId, int pageNo, int pageSize) {
        // appUserId, pageNo and pageSize are put into the map unchecked, so any int value,
        // including zero or a negative one, is sent as given.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appUserId", appUserId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0,
                mModel.getCouponDetail(params) //返回请求结果
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(o -> {
                    RechargeRecordResult result = o;
                    if (result.getCode() == 1001) {
                        mRootView.onRequestComplete();
                    } else {
                        // Every code other than 1001 is treated as data, with no separate error
                        // branch. A pageNo of 2 or more goes to showRecords, and a pageNo of 1, 0
                        // or a negative value goes to showMoreRecords.
                        if (pageNo > 1) {
                            mRootView.showRecords(result);
                        } else {
                            mRootView.showMoreRecords(result);
                        }
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                });
    }

    /**
     * 提交充值信息
     */
    public final void submitAccountRecharge(final int accountType, String orderId, String account, String password) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountType", accountType);
        params.put("orderId", orderId);
        // account and password are left out of the map when StringUtil.isEmpty reports them empty,
        // so the request carries only the keys the caller actually filled in.
        if (!StringUtil.isEmpty(account)) {
            params.put("account", account);
        }
        if (!StringUtil.isEmpty(password)) {
            params.put("password", password);
        }
        addCommonParams(params);
        // Failures show the fixed network-error text while the view is still there.
        android.support.v4.media.a_2.o(2, 0,
                mModel.getCouponStatus(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(o -> {
                    BaseIntResult result = o;
                    if (result.getCode() == 1001) {
                        mRootView.onRequestComplete();
                    } else {
                        // accountType is final so that this lambda can capture it, and the view
                        // receives the same account type the request was sent with.
                        mRootView.showRecordStatus(result, accountType);

                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                });
    }

    /**
     * Adds nothing to the base teardown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
