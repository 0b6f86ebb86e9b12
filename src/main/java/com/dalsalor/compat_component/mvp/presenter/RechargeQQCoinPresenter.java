/*
 * Presenter for a second recharge screen that makes two requests: one reads an order's status and
 * one pays for the order. Both add common params, subscribe on the io scheduler and observe on the
 * main thread. In getOrderInfo, code 1001 calls view.onRequestComplete and not a failure callback,
 * while any other code calls showOrderInfo. submitQQCoinPayment hands its result to
 * QQCoinPayConsumer, built with this presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;

import app.mvp.contract.RechargeQQCoinContract;
import app.mvp.contract.RechargeQQCoinView;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RechargeQQCoinPresenter extends BasePresenter<RechargeQQCoinContract, RechargeQQCoinView> {
    public RechargeQQCoinPresenter(RechargeQQCoinContract orderModel, RechargeQQCoinView orderView) {
        super(orderModel, orderView);
    }

    /**
     * Sends the app user id and orderId through model.getOrderStatus. A failure is only logged by
     * QQCoinOrderInfoErrorHandler.
     */
    public final void getOrderInfo(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("orderId", orderId);
        BasePresenter.addCommonParams(map);

        android.support.v4.media.a_2.o(2, 0, model.getOrderStatus(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        OrderInfoResult result = (OrderInfoResult) o;
                        if (result.getCode() == 1001) {
                            view.onRequestComplete();
                        } else {
                            view.showOrderInfo(result);
                        }
                    }
                }, new QQCoinOrderInfoErrorHandler());
    }

    /**
     * payPassword is sent as paypwd only when payType is 6, the same rule orderPay follows in
     * RechargePresenter. The request goes through model.getOrderList, and a failure goes to
     * OrderPayErrorConsumer.
     */
    public final void submitQQCoinPayment(int payType, String orderId, String payPassword) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("payType", payType);
        map.put("orderId", orderId);
        if (payType == 6) {
            map.put("paypwd", payPassword);
        }
        BasePresenter.addCommonParams(map);

        android.support.v4.media.a_2.o(2, 0, model.getOrderList(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new QQCoinPayConsumer(this), new OrderPayErrorConsumer());
    }

    /**
     * Only delegates to BasePresenter.onDestroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
