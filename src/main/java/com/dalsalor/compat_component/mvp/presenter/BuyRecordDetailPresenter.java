/*
 * Loads one purchase record's details by id and pays for its order. Both subscriptions are tracked
 * by addDisposable, so onDestroy cancels them. Requests take the common fields from
 * addCommonParams. The record result is handled inline, and the payment result goes to
 * BuyRecordDetailPayConsumer with this presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.os.Build;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;

import java.util.HashMap;

import app.mvp.contract.BuyRecordDetailView;
import app.mvp.contract.BuyRecordDetailContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BuyRecordDetailPresenter extends BasePresenter <BuyRecordDetailContract, BuyRecordDetailView> {


    public BuyRecordDetailPresenter(BuyRecordDetailContract roleTradeModel, BuyRecordDetailView buyRecordView) {
        super(roleTradeModel, buyRecordView);
    }

    //购买记录详情
    public final void loadRecordDetail(int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        addCommonParams(params);
        // Because this subscription is added to the disposables, onDestroy disposes it along with
        // the presenter's other tracked requests.
        addDisposable(android.support.v4.media.a_2.o(2, 0, model.requestRoleTradeSubmit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(o -> {
                    BuyRecordDetailResult result = o;
                    // Code 1001 goes to hideProgress, and any other non-zero code is shown as a
                    // toast.
                    if (result.getCode() == 0) {
                        view.showBuyRecordDetail(result);
                    }  else {
                        if (result.getCode() == 1001) {
                            view.hideProgress();
                        } else {
                            view.showToast(result.getMessage());
                        }
                    }
                }, throwable -> {
                    if (view != null) {
                        // A network failure shows the error message as a toast.
                        view.showToast(throwable.getMessage());
                    }
                }));
    }


    /**
     * 支付回调接口
     * @param payChoice 支付方式
     * @param orderNumber 订单编号
     * @param password 支付密码
     */
    public final void payOrder(int payChoice, String orderNumber, String password) {
        //支付
        HashMap params = android.support.v4.media.b_2.s("orderId", orderNumber);
        params.put("userId", AppParamsUtils.getUserid());
        params.put("appUserId", AppParamsUtils.getAppUserId());
        params.put("payType", payChoice);
        params.put("packageName", "com.dalsalor.buff");
        params.put("os", 1);
        params.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("deviceVersion", Build.VERSION.RELEASE);
        params.put("payWay", 1);

        // paypwd is sent only for payChoice 5, the same rule as BuyAccountPresenter.payOrder; the
        // common-parameter log masks it.
        if (payChoice == 5) {
            params.put("paypwd", password);
        }
        // Called after the puts above, so os, the device fields and userId end up as
        // addCommonParams sets them.
        addCommonParams(params);

        addDisposable(android.support.v4.media.a_2.o(2, 0, model.requestRoleTradeCancel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BuyRecordDetailPayConsumer(this), throwable -> {
                    // BuyRecordDetailPayErrorConsumer logs the error first; the 网络异常 toast then
                    // needs a live view.
                    new BuyRecordDetailPayErrorConsumer().accept(throwable);
                    if (view != null) {
                        view.showToast("网络异常");
                    }
                }));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
