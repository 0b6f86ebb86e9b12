/*
 * Runs a QQ coin recharge. It creates an order for an account and quantity, loads the pay channels
 * and the platform discount, pays the order, and loads the order's info. Each request runs on the
 * IO scheduler, reports on the main thread and is retried up to twice. DialogLoader.stopLoading is
 * called in both pay callbacks and in the create-order error callback, but not when an order is
 * created successfully.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.module.contract.RechargeQQCoinModel;
import com.dalsalor.buff.module.contract.RechargeQQCoinView;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.DiscountResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RechargeQQCoinPresenter extends BasePresenter<RechargeQQCoinModel,
        RechargeQQCoinView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public RechargeQQCoinPresenter(RechargeQQCoinModel model, RechargeQQCoinView rootView) {
        super(model, rootView);
    }

    /**
     * The platform id is fixed in the request; only the account and number vary per call.
     */
    public void createQQCoinOrder(String account, int number){
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("platformId", 19);
        map.put("number", number);
        model.createOrder(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<CreateOrderResult>() {
                    @Override
                    public void accept(CreateOrderResult result) throws Exception {
                        // Code 1001 goes to login, 0 shows the created order, and any other code
                        // shows the server's message.
                        if(result.getCode() == 1001){
                            rootView.toLogin();
                        }else{
                            if(result.getCode() == 0){
                                rootView.showCreateOrderResult(result);
                            }else{
                                rootView.showErrorMessage(result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the loading dialog is closed and the error logged. The view
                        // gets no error message.
                        DialogLoader.stopLoading();
                        LogUtils.e("createOrder", throwable.getMessage());
                    }
                });
    }

    public void loadPayChannel(){
        Map<String, Object> map = new HashMap<>();
        // The channel type is sent fixed as 1. The result goes to the view whatever its code.
        map.put("type", 1);
        model.selectPayChannel(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                    @Override
                    public void accept(BaseIntResult result) throws Exception {
                        rootView.showPayChannel(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("getRechargeMsg", throwable.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The pay password is sent only when payType is 6. For example, payType 1 sends just payType
     * and orderId, even if paypwd is non-null.
     */
    public void payQQCoinOrder(String orderId, int payType, String paypwd){
        Map<String, Object> map = new HashMap<>();
        map.put("payType", payType);
        map.put("orderId", orderId);
        if(payType == 6){
            map.put("paypwd", paypwd);
        }
        model.payOrder(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<OrderPayResult>() {
                    @Override
                    public void accept(OrderPayResult result) throws Exception {
                        // The dialog is closed before branching, so it closes for every response
                        // code, including the login redirect.
                        DialogLoader.stopLoading();
                        if(result.getCode() == 1001){
                            rootView.toLogin();
                        }else{
                            if(result.getCode() == 0){
                                rootView.showPayResult(result);
                            }else{
                                rootView.showErrorMessage(result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogLoader.stopLoading();
                        LogUtils.e("orderPay", throwable.getMessage());
                    }
                });
    }

    /**
     * The discount is requested for the given platform and retried up to twice on failure.
     */
    public void loadDiscount(int platformId){
        Map<String, Object> map = new HashMap<>();
        map.put("platformId", platformId);
        model.getDiscount(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<DiscountResult>() {
                    @Override
                    public void accept(DiscountResult result) throws Exception {
                        // This handler has no 1001 check: any non-zero code, including 1001, shows
                        // the server's message.
                        if(result.getCode() == 0){
                            rootView.showDiscount(result);
                        }else{
                            rootView.showErrorMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A discount failure is only logged, so the view keeps whatever discount
                        // it already shows.
                        LogUtils.e("getRechargeMsg", throwable.getMessage());
                    }
                });
    }

    /**
     * Sends the current user id with the order id. Code 1001 goes to login, and every other result
     * goes to the view, which must check success itself.
     */
    public void loadOrderInfo(String orderId){
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("orderId", orderId);
        model.getOrderInfo(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<OrderInfoResult>() {
                    @Override
                    public void accept(OrderInfoResult result) throws Exception {
                        if(result.getCode() == 1001){
                            rootView.toLogin();
                        }else{
                            rootView.showOrderInfo(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged and never reach the view.
                        LogUtils.e("getOrderInfo", throwable.getMessage());
                    }
                });
    }
}
