/*
 * Presenter for the detail screen of one purchase record: it loads the record, cancels its trade
 * order, pays it, lists pay channels, and fetches the game download information. Each method
 * builds a request map, passes it through addCommonParams, and subscribes to one model call on the
 * io scheduler, with results on the main thread. Every subscription is passed to addDisposable, a
 * base-class method. Code 0 is success, 1001 goes to showLoginExpired, and other codes mostly show
 * the server message; failures reach the error consumer only after two immediate retries.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import android.os.Build;

import com.dalsalor.buff.mvp.contract.BuyRecordDetailContract;
import com.dalsalor.buff.mvp.contract.BuyRecordDetailView;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;
import com.dalsalor.buff.mvp.model.entity.DownLoadObject;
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

/**
 * model and rootView are inherited from BasePresenter; success consumers call rootView without a
 * null check, while most error consumers check it first.
 */
public class BuyRecordDetailPresenter extends BasePresenter<BuyRecordDetailContract, BuyRecordDetailView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public BuyRecordDetailPresenter(BuyRecordDetailContract contract, BuyRecordDetailView view) {
        super(contract, view);
    }

    public void loadBuyRecordDetail(int id) {
        // The record id is the only request-specific key; addCommonParams returns the map actually
        // sent.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        // RetryWithDelay(2, 0) resubscribes up to twice with no wait, so one request can run three
        // times before the error consumer sees the failure.
        addDisposable(model.getBuyRecordDetail(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BuyRecordDetailResult>() {
                               @Override
                               public void accept(BuyRecordDetailResult buyRecordDetailResult) throws Exception {
                                   // Code 0 shows the record, 1001 the login-expired path, and any
                                   // other code the server message.
                                   if (buyRecordDetailResult.getCode() == 0) {
                                       rootView.showBuyRecordDetail(buyRecordDetailResult);
                                   } else if (buyRecordDetailResult.getCode() == 1001) {
                                       rootView.showLoginExpired();
                                   } else {
                                       rootView.showErrorMessage(buyRecordDetailResult.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // On failure the view gets an empty string, not the
                                   // network-error text the other methods use.
                                   if (rootView != null)
                                       rootView.showErrorMessage("");
                               }
                           }

                ));
    }

    public void cancelTradeOrder2(int orderId) {
        // The order id is an int here and is sent under "id", while payOrder takes the order id as
        // a String under "orderId".
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);

        addDisposable(model.cancelTradeOrder(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseBooleanResult) {
                                   // Cancellation follows the same three-way dispatch: code 0
                                   // reports the cancel, 1001 expires the login, and other codes
                                   // show the server message.
                                   if (baseBooleanResult.getCode() == 0) {
                                       rootView.onTradeOrderCancelled(baseBooleanResult);
                                   } else if (baseBooleanResult.getCode() == 1001) {
                                       rootView.showLoginExpired();
                                   } else {
                                       rootView.showErrorMessage(baseBooleanResult.getMessage());
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // The stack trace is printed before the view is told, so the
                                   // failure stays visible in logs even if the view is gone.
                                   throwable.printStackTrace();
                                   if (rootView != null)
                                       rootView.showErrorMessage("网络异常");
                               }
                           }

                ));
    }

    public void payOrder(String orderId, int payType,String password) {
        // The payment request matches the one on the account-purchase screen: the user ids come
        // from AppParamsUtils, and packageName, os and payWay are fixed.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("userId", AppParamsUtils.getUserid());
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("payType", payType);
        map.put("packageName", "com.dalsalor.buff");
        map.put("os", 1);
        // For a manufacturer "X" and model "Y1", deviceName becomes "X Y1".
        map.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);//手机型号
        map.put("deviceVersion", Build.VERSION.RELEASE);//Android版本
        map.put("payWay", 1);
        // Only pay type 5 carries the password; for example, payType 2 sends no "paypwd" key at
        // all.
        if (payType == 5)
            map.put("paypwd", password);
        addDisposable(model.tradePayOrder(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<OrderPayResult>() {
                               @Override
                               public void accept(OrderPayResult orderPayResult) {
                                   // The loading dialog is stopped first in both consumers, so it
                                   // closes whether the payment succeeds, fails, or errors out.
                                   DialogLoader.stopLoading();
                                   if (orderPayResult.getCode()==1001){
                                       rootView.showLoginExpired();
                                   }else {
                                       // Any code but 1001, including failures, is passed to
                                       // showPayResult for the view to interpret.
                                       rootView.showPayResult(orderPayResult);
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   DialogLoader.stopLoading();
                                   LogUtils.e("orderPay", throwable.getMessage());
                                   if (rootView != null)
                                       rootView.showErrorMessage("网络异常");
                               }
                           }

                ));
    }

    /**
     * 获取支付渠道
     */
    public void loadPayChannel(){
        Map<String, Object> map = new HashMap<>();
        // Type 3 selects the channel list for this flow; the voucher presenter uses 1.
        map.put("type",3);
        addDisposable(model.selectPayChannel(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                               @Override
                               public void accept(BaseIntResult baseDataResult) {
                                   // The result reaches the view unchecked, whatever its code;
                                   // only a thrown error is handled separately.
                                   rootView.showPayChannel(baseDataResult);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // Unlike the account screen's pay-channel load, a failure here
                                   // also shows the network-error message to the view.
                                   LogUtils.e("getRechargeMsg", throwable.getMessage());
                                   if (rootView != null)
                                       rootView.showErrorMessage("网络异常");
                               }
                           }

                ));
    }

    /**
     * 获取下账号的游戏信息
     */
    public void loadDownloadObject(int pfGameId,int platformId){
        Map<String, Object> map = new HashMap<>();
        // Both ids are sent as given under "pfgameId" and "platformId".
        map.put("pfgameId",pfGameId);
        map.put("platformId",platformId);
        addDisposable(model.getDownloadObject(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<DownLoadObject>() {
                               @Override
                               public void accept(DownLoadObject downLoadObject) {
                                   // Code 0 shows the download information, 1001 the login-expired
                                   // path, and other codes the server message.
                                   if (downLoadObject.getCode()==0){
                                       rootView.showDownloadObject(downLoadObject);
                                   }else if (downLoadObject.getCode()==1001){
                                       rootView.showLoginExpired();
                                   }else {
                                       rootView.showErrorMessage(downLoadObject.getMessage());
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // A failure is only logged; the view is not told, so the
                                   // download information simply never appears.
                                   LogUtils.e("getDownloadObject", throwable.getMessage());
                               }
                           }

                ));

    }

    /**
     * onDestroy only calls the base class and adds nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
