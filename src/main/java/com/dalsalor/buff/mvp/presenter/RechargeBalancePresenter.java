/*
 * Drives a balance recharge screen. It loads the user's info and the pay channels, submits a pay
 * order (optionally for a chosen bank), submits real-name verification, caches the supported bank
 * list, and polls an order's status until it settles. bankList and pollingDisposable are the only
 * state kept between calls; the other requests are independent one-shot calls. Each Rx request
 * runs on the IO scheduler and reports on the main thread. Code 1001 redirects to login wherever a
 * handler checks it.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.module.contract.RechargeBalanceModel;
import com.dalsalor.buff.module.contract.RechargeBalanceView;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBankRechargeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBankResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.jetbrains.annotations.NotNull;

public class RechargeBalancePresenter extends BasePresenter<RechargeBalanceModel,
        RechargeBalanceView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /** 平台支持银行列表 */
    private final List<PlatformBalanceBankResult> bankList = new ArrayList<>();
    /** 状态轮询 */
    private Disposable pollingDisposable = null;

    public RechargeBalancePresenter(RechargeBalanceModel model, RechargeBalanceView rootView) {
        super(model, rootView);
    }

    /**
     * Code 0 with null data shows nothing. Code 1001 goes to login, and any other code shows the
     * server's message. A network error is only logged and never reaches the view.
     */
    public void loadUserInfo(){
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        model.getUserInfo(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<UserInfoResult>() {
                    @Override
                    public void accept(UserInfoResult result) throws Exception {
                        if(result.getCode() == 0){
                            if(result.getData() != null) {
                                rootView.showUserInfo(result);
                            }
                        }else if(result.getCode() == 1001){
                            rootView.toLogin();
                        }else{
                            rootView.showErrorMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("RechargeBalancePresenter", throwable.getMessage());
                    }
                });
    }

    /**
     * The channel type is sent fixed as 2, and the call is retried up to twice on failure.
     */
    public void loadPayChannel(){
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        model.selectPayChannel(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                    @Override
                    public void accept(BaseIntResult result) throws Exception {
                        // The result goes to the view whatever its code, so the view must check
                        // success itself.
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
     * Submits without a bank: passing null means no bankId key is sent.
     */
    public void payOrder(int payType, int amount){
        submitPayOrder(payType, amount, null);
    }

    /**
     * packageName and payWay are fixed values. bankId is added only when non-null, so the same
     * request serves both the plain and the bank-specific order.
     */
    public void submitPayOrder(int payType, int amount, String bankId){
        Map<String, Object> map = new HashMap<>();
        map.put("payType", payType);
        map.put("amount", amount);
        map.put("packageName", "com.dalsalor.buff");
        map.put("payWay", 1);
        if(bankId != null) {
            map.put("bankId", bankId);
        }
        // This request is built with zero retries, so a failed order submission goes straight to
        // the error consumer instead of being resent.
        model.orderPay(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribe(new Consumer<OrderPayResult>() {
                    @Override
                    public void accept(OrderPayResult orderPayResult) throws Exception {
                        if (orderPayResult.getCode() == 0) {
                            if(orderPayResult.getData() != null) {
                                rootView.showPayOrder(orderPayResult);
                            }
                        }else if(orderPayResult.getCode() == 1001){
                            rootView.toLogin();
                        }else if(orderPayResult.getCode() == 1030){
                            rootView.showRealNameRequired();
                        }else{
                            rootView.showErrorMessage(orderPayResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are logged and the view is told.
                        LogUtils.e("RechargeBalancePresenter", throwable.getMessage());
                        if(rootView == null) return;
                        rootView.showErrorMessage("网络异常");
                    }
                });
    }

    /** 实名认证 */
    public void verifyRealName(String name, String idCard){
        // Sends the name and ID number under the keys "name" and "idcard". Code 0 shows the
        // result, 1001 goes to login, and other codes show the server's message.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("idcard", idCard);
        model.verifiedName(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        if (result.getCode() == 0) {
                            rootView.showVerifyResult(result);
                        }else if(result.getCode() == 1001){
                            rootView.toLogin();
                        }else{
                            rootView.showErrorMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(rootView == null) return;
                        rootView.showErrorMessage("网络异常");
                    }
                });
    }

    /** 获取支持的银行列表 */
    public void loadBankList(final boolean isShow){
        // Without a view or model nothing happens, not even the loading indicator.
        if(rootView == null || model == null) return;
        // Cache hit: the stored list is shown immediately, with isShow passed through to the view.
        if(bankList.size() > 0){
            rootView.showBankList(bankList, isShow);
        }else{
            // The loading indicator appears only when isShow is true. hideLoading is still called
            // in both callbacks either way.
            if(isShow){
                rootView.showLoading();
            }
            Map<String, Object> map = new HashMap<>();
            //目前写死b2c
            map.put("bankBusiness", "B2C");
            // The bank business type is sent fixed as "B2C". The observer takes the view's
            // context, and results arrive through onSuccess and onError, not Rx consumers.
            model.getBankList(addCommonParams(map), new BaseDataModelObserver<BaseDataModel<List<PlatformBalanceBankResult>>>(rootView.getContext()) {

                @Override
                public void onSuccess(@NotNull BaseDataModel<List<PlatformBalanceBankResult>> success) {
                    if(rootView == null) return;
                    rootView.hideLoading();
                    if(success.isSuccess() && success.getData() != null){
                        // Clearing before addAll replaces the cache rather than growing it. If the
                        // server returns an empty list, the cache stays empty and the next call
                        // fetches again.
                        bankList.clear();
                        bankList.addAll(success.getData());
                        rootView.showBankList(success.getData(), isShow);
                    }else{
                        // If the response is unsuccessful or has no data, the view shows its
                        // message and the cache is left as it was.
                        rootView.showStatusMessage(success.getMessage());
                    }
                }

                @Override
                public void onError(int code, @NotNull String message) {
                    if(rootView == null) return;
                    rootView.hideLoading();
                    rootView.showStatusMessage(message);
                }
            });
        }
    }

    /** 开始轮询订单状态 */
    public void pollOrderStatus(String orderid){
        // Any earlier poll is disposed first, so a second call replaces the running poll rather
        // than adding another.
        if(pollingDisposable != null) pollingDisposable.dispose();
        if(model == null) return;
        Map<String, Object> map = new HashMap<>();
        // This one map is captured and reused for every tick's request.
        map.put("orderid", orderid);
        // The first tick fires after 3 seconds and then every 3 seconds, so the status is
        // requested at 3, 6, 9 seconds and so on until the poll is disposed.
        Observable.interval(3, 3, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<BaseDataModel<PlatformBalanceBankRechargeResult>>>() {
                    @Override
                    public ObservableSource<BaseDataModel<PlatformBalanceBankRechargeResult>> apply(Long aLong) throws Exception {
                        // If the model is gone, a failed() value is emitted instead of a request,
                        // so the interval keeps running without a network call.
                        if(model != null){
                            return model.getPayStatus(addCommonParams(map));
                        }else{
                            return Observable.just(BaseDataModel.failed());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDataModelObserver<BaseDataModel<PlatformBalanceBankRechargeResult>>(rootView == null ? null : rootView.getContext()) {

                    @Override
                    public void onSuccess(@NotNull BaseDataModel<PlatformBalanceBankRechargeResult> success) {
                        PlatformBalanceBankRechargeResult data = success.getData();
                        //1、响应成功 2、有数据 3、不在支付中
                        if(success.isSuccess() && data != null && !data.isPaying()){
                            pollingDisposable.dispose();
                            String state;
                            // isPaySuccess picks between the success and failure texts. In both
                            // cases the view shows the text and closes the page.
                            if(data.isPaySuccess()){
                                state = "充值成功";
                            }else{
                                state = "充值失败";
                            }
                            if(rootView != null){
                                rootView.showStatusMessage(state);
                                rootView.closePage();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, @NotNull String message) {
                        // Any error ends the poll for good, and the view shows the error message.
                        pollingDisposable.dispose();
                        if(rootView != null) rootView.showStatusMessage(message);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        super.onSubscribe(d);
                        // The disposable is stored here so that onSuccess, onError, cancelPolling
                        // and the next pollOrderStatus can stop this poll. The super call keeps
                        // the base observer's own subscribe handling.
                        pollingDisposable = d;
                    }
                });
    }

    /** 取消轮询 */
    public void cancelPolling(){
        // Does nothing if no poll was ever started. Disposing an already disposed poll has no
        // further effect.
        if(pollingDisposable != null){
            pollingDisposable.dispose();
        }
    }

}
