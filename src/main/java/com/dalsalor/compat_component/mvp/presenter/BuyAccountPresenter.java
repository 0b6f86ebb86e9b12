/*
 * Drives the account-purchase screen: it loads the page's explanatory text, submits a purchase of
 * a listed sale trade and pays for the resulting order. Each request fills a map, adds the common
 * fields with addCommonParams, runs on an IO thread and reports back on the main thread. The
 * explain text is handled inline, while the submit and pay results go to consumers that receive
 * this presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.os.Build;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;

import java.util.HashMap;

import app.mvp.contract.BuyAccountContract;
import app.mvp.contract.BuyAccountView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 购号
 */
public class BuyAccountPresenter extends BasePresenter<BuyAccountContract, BuyAccountView> {

    public BuyAccountPresenter(BuyAccountContract tradeModel, BuyAccountView transactionView) {
        super(tradeModel, transactionView);
    }

    //整个页面的说明文字
    public final void loadTradeExplain() {
        HashMap params = android.support.v4.media.b_2.s("type", "2");
        addCommonParams(params);
        model.requestSellList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    RoleTradeExplainResult result = (RoleTradeExplainResult) o;
                    // A response after onDestroy is dropped because view is null then; a non-zero
                    // code shows the server message as a toast.
                    if (view != null) {
                        if (result.getCode() == 0) {
                            view.showTradeExplain(result);
                        } else {
                            view.showToast(result.getMessage());
                        }
                    }
                }, throwable -> {
                    // The toast shows the throwable's own message, which can be null.
                    if (view != null) {
                        view.showToast(((Throwable) throwable).getMessage());
                    }
                });
    }

    //提交购号信息
    public final void submitSaleTrade(int id, String saleTradeNo, int accountNum, double price) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", id);
        params.put("appUserId", accountNum);
        params.put("saleTradeNo", saleTradeNo);
        params.put("saleMoney", price);
        addCommonParams(params);

        android.support.v4.media.a_2.o(2, 0, model.requestBuyList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BuyAccountOrderConsumer(this), new BuyAccountBuyListErrorConsumer(this));
    }

    /**
     * 支付回调接口
     *
     * @param payChoice   支付方式
     * @param orderNumber 订单编号
     * @param password    支付密码
     */
    public final void payOrder(int payChoice, String orderNumber, String password) {
        HashMap params = android.support.v4.media.b_2.s("orderId", orderNumber);
        params.put("userId", AppParamsUtils.getUserid());
        params.put("appUserId", AppParamsUtils.getAppUserId());
        params.put("payType", payChoice);
        params.put("packageName", "com.dalsalor.buff");
        params.put("os", 1);
        params.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("deviceVersion", Build.VERSION.RELEASE);
        params.put("payWay", 1);

        // The pay password is sent only for payChoice 5. addCommonParams logs it as *** while the
        // request keeps the real value.
        if (payChoice == 5) {
            params.put("paypwd", password);
        }
        // addCommonParams runs after the puts above, so its os, deviceName, deviceVersion and
        // userId replace those values, and so does its appUserId when the user is logged in.
        addCommonParams(params);

        android.support.v4.media.a_2.o(2, 0, model.requestRoleInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BuyAccountPayConsumer(this), throwable -> {
                    // On failure the error is logged and the loading dialog is closed, even if the
                    // view is gone; the 网络异常 toast shows only while the view exists.
                    new OrderPayErrorLogConsumer().accept(throwable);
                    DialogLoader.stopLoading();
                    if (view != null) {
                        view.showToast("网络异常");
                    }
                });
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
