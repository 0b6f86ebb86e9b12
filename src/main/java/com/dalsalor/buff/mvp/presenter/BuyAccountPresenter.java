/*
 * Presenter for the account-purchase screen: each public method builds a request map, passes it
 * through addCommonParams, calls one model endpoint, and hands the parsed result to the view.
 * Every chain does the network work on the RxJava io scheduler and delivers results on the Android
 * main thread, so view callbacks always run on the UI thread. Response codes decide which view
 * method runs: 0 is success, 1001 goes to showLoginExpired, and other codes usually show the
 * server message. A typical flow is to load the account details, create a trade order, load the
 * pay channels, then pay the order and report the share state.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import android.os.Build;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.mvp.contract.BuyAccountContract;
import com.dalsalor.buff.mvp.contract.BuyAccountView;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * model and rootView are not declared here, so they come from BasePresenter; the success consumers
 * mostly call rootView without a null check, so the view must still be attached when a response
 * arrives.
 */
public class BuyAccountPresenter extends BasePresenter<BuyAccountContract, BuyAccountView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public BuyAccountPresenter(BuyAccountContract contract, BuyAccountView view) {
        super(contract, view);
    }

    //购买账号详情
    public void loadTransactionDetails(int accountId) {
        // The account id is sent under the key "id"; addCommonParams receives this map and returns
        // the map passed to the model.
        Map<String, Object> map = new HashMap<>();
        map.put("id", accountId);

        // subscribeOn puts the request on the io pool and observeOn moves results to the main
        // thread; retryWhen with RetryWithDelay(2, 0) resubscribes up to twice with no delay, so
        // the error consumer runs only after the third failed attempt.
        model.getTransactionDetails(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<TransactionDetailsResult>() {
                               @Override
                               public void accept(TransactionDetailsResult transactionDetailsResult) throws Exception {
                                   // Code 0 shows the details, 1001 goes to the login-expired
                                   // path, and any other code shows the message the server
                                   // returned.
                                   if (transactionDetailsResult.getCode() == 0) {
                                       rootView.showTransactionDetails(transactionDetailsResult);
                                   } else if (transactionDetailsResult.getCode() == 1001) {
                                       rootView.showLoginExpired();
                                   } else {
                                       rootView.showErrorMessage(transactionDetailsResult.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // The error consumer checks rootView for null, so a failure
                                   // that arrives after the view is gone is dropped instead of
                                   // throwing.
                                   if (rootView != null)
                                       rootView.showErrorMessage("网络异常");
                               }
                           }

                );
    }

    /**
     * 创建交易订单
     */
    public void createTradeOrder(int appGameId, int packageId, String saleTradeNo, double pf) {

        // Each argument goes under the key written beside it, so appGameId is sent as "userId",
        // packageId as "appUserId" and pf as "saleMoney", a double.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", appGameId);
        map.put("appUserId", packageId);
        map.put("saleTradeNo", saleTradeNo);
        map.put("saleMoney", pf);

        model.getTransactionOrder(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<CreateOrderResult>() {
                               @Override
                               public void accept(CreateOrderResult createOrderResult) throws Exception {
                                   // Code 1030 gets its own callback, onTradeOrderRefused,
                                   // distinct from the generic error message; for example, code
                                   // 1030 never reaches showErrorMessage.
                                   if (createOrderResult.getCode() == 0) {
                                       rootView.onTradeOrderCreated(createOrderResult);
                                   } else if (createOrderResult.getCode() == 1001) {
                                       rootView.showLoginExpired();
                                   } else if (createOrderResult.getCode() == 1030) {
                                       rootView.onTradeOrderRefused();
                                   } else {
                                       rootView.showErrorMessage(createOrderResult.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (rootView != null)
                                       rootView.showErrorMessage("网络异常");

                               }
                           }

                );
    }


    public void loadRoleTradeExplain() {

        Map<String, Object> map = new HashMap<>();
        // "type" is sent as the String "2", while loadPayChannel sends its type as the int 3.
        map.put("type", "2");

        // Unlike the other requests here, this chain has no retryWhen, so the first network
        // failure goes straight to the error consumer.
        model.getRoleTradeExplain(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoleTradeExplainResult>() {
                               @Override
                               public void accept(RoleTradeExplainResult roleTradeExplainResult) throws Exception {
                                   // The view is checked before any code is read, so a late
                                   // response after detach does nothing.
                                   if (rootView == null)
                                       return;
                                   if (roleTradeExplainResult.getCode() == 0) {
                                       rootView.showRoleTradeExplain(roleTradeExplainResult);
                                   } else {
                                       rootView.showErrorMessage(roleTradeExplainResult.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // Here the throwable's own message is shown rather than the
                                   // fixed network-error text used elsewhere.
                                   if (rootView != null)
                                       rootView.showErrorMessage(throwable.getMessage());
                               }
                           }

                );
    }

    /**
     * 支付支付订单
     */
    public void payOrder(String orderId, int payType, String password) {

        // The user ids come from AppParamsUtils at call time, not from the arguments, and
        // packageName, os and payWay are fixed values sent on every payment.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("userId", AppParamsUtils.getUserid());
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("payType", payType);
        map.put("packageName", "com.dalsalor.buff");
        map.put("os", 1);
        // The device name joins manufacturer and model with one space; a manufacturer "X" and
        // model "Y1" give "X Y1".
        map.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);//手机型号
        map.put("deviceVersion", Build.VERSION.RELEASE);//Android版本
        map.put("payWay", 1);

        // The payment password is added only when payType is 5; for any other pay type the key
        // "paypwd" is absent from the request.
        if (payType == 5)
            map.put("paypwd", password);

        model.tradePayOrder(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<OrderPayResult>() {
                               @Override
                               public void accept(OrderPayResult orderPayResult) throws Exception {
                                   // The loading dialog is stopped before the code is checked, so
                                   // it closes on every response, and the error consumer stops it
                                   // too.
                                   DialogLoader.stopLoading();
                                   if (orderPayResult.getCode() == 1001) {
                                       rootView.showLoginExpired();
                                   } else {
                                       // Every code other than 1001, including non-zero failure
                                       // codes, goes to showPayResult, so the view must read the
                                       // code itself.
                                       rootView.showPayResult(orderPayResult);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // A failure after the retries is logged, the loading indicator
                                   // is stopped and the view is told.
                                   LogUtils.e("orderPay", throwable.getMessage());
                                   DialogLoader.stopLoading();
                                   if (rootView != null)
                                       rootView.showErrorMessage("网络异常");
                               }
                           }

                );
    }

    /**
     * 验证实名
     */
    public void verifyName(String name, String idCard) {

        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("idcard", idCard);

        model.verifiedName(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseResult) throws Exception {
                                   if (baseResult.getCode() == 0) {
                                       rootView.onNameVerified(baseResult);
                                   } else if (baseResult.getCode() == 1001) {
                                       rootView.showLoginExpired();
                                   } else {
                                       rootView.showErrorMessage(baseResult.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (rootView != null)
                                       rootView.showErrorMessage("网络异常");
                               }
                           }

                );
    }

    /**
     * 获取支付渠道
     */
    public void loadPayChannel() {
        // Pay channels are requested with type 3, the same value as the record-detail screen; the
        // voucher screen asks for type 1.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);

        model.selectPayChannel(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                               @Override
                               public void accept(BaseIntResult baseDataResult) {
                                   // No code is checked here; whatever the server returns,
                                   // including 1001 or an error code, reaches showPayChannel.
                                   rootView.showPayChannel(baseDataResult);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // A failure is only logged; the view gets no callback, so it
                                   // keeps its current state.
                                   LogUtils.e("getRechargeMsg", throwable.getMessage());
                               }
                           }

                );
    }

    /**
     * 通知服务器分享状态
     */
    public void notifyShareState2(String userId, String orderId, int payChannel, int gameId) {
        // The arguments go under the keys written beside them, so userId is sent as "success",
        // orderId as "type" and payChannel as "buyId".
        Map<String, Object> map = new HashMap<>();
        map.put("success", userId);
        map.put("type", orderId);
        //invite_code
        map.put("inviteCode", PreferencesUtils.getString(BuffApplication.getAppContext(), "invite_code"));
        map.put("classifygameId", gameId);
        // welfareId and subjectId are always sent as empty strings from this screen.
        map.put("welfareId", "");
        map.put("subjectId", "");
        map.put("buyId", payChannel);

        model.notifyShareState(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseDataResult>() {
                               @Override
                               public void accept(BaseDataResult baseBooleanResult) {
                                   // Only codes 0 and 1001 reach the view; any other code is
                                   // ignored silently, with no message shown.
                                   if (baseBooleanResult.getCode() == 0) {
                                       LogUtils.e(tag, "通知服务器成功");
                                       rootView.showShareResult(baseBooleanResult.getData());
                                   } else if (baseBooleanResult.getCode() == 1001) {
                                       rootView.showLoginExpired();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // Failure is only printed and logged under the base class tag;
                                   // the view is never told.
                                   throwable.printStackTrace();
                                   LogUtils.e(tag, "通知服务器失败");
                               }
                           }

                );
    }

    /**
     * onDestroy only delegates to BasePresenter and adds no cleanup of its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
