/*
 * Turns view actions into server requests: loading an item by goods number, name and ID-card
 * verification, order creation, order payment, pay-channel lookup and a lookup by game id. Each
 * method builds a parameter map and adds common parameters; loadProp uses the local
 * addCommonParams3 and the rest use the inherited addCommonParams. Each call runs on the IO
 * scheduler and delivers on the main thread. Replies with code 1001 go to onLoginRequired in every
 * handler except loadPayChannel's. All subscriptions sit in one CompositeDisposable that onDestroy
 * clears, the only state the methods share. Order creation and payment are never retried, while
 * the other calls retry up to twice.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;
import android.os.Build;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.module.contract.PropTradeConfirmContract;
import com.dalsalor.buff.module.contract.PropTradeConfirmView;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropLatelySerRoleResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PropTradeConfirmPresenter extends BasePresenter<PropTradeConfirmContract, PropTradeConfirmView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Holds the Disposable of every request this presenter starts, so onDestroy can cancel all
     * pending requests in one step.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public PropTradeConfirmPresenter(PropTradeConfirmContract model, PropTradeConfirmView rootView) {
        super(model, rootView);
    }

    /**
     * Adds request metadata to the caller's map in place and returns that same map, so caller keys
     * with the same names are overwritten. os is always 1 and timestamp comes from
     * currentTimeSeconds(). userId and appUserId are added only when AppParamsUtils.isLogin() is
     * true, so a logged-out request carries neither key.
     */
    public Map<String, Object> addCommonParams3(Map<String, Object> params){
        long time = currentTimeSeconds();
        params.put("os", 1);
        params.put("timestamp", time);
        params.put("versionCode", BuffApplication.appVersionCode);
        // Joins manufacturer and model with one space: manufacturer M and model X give "M X".
        params.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("deviceVersion", Build.VERSION.RELEASE);
        if (AppParamsUtils.isLogin()){
            params.put("userId", AppParamsUtils.getUserid());
            params.put("appUserId", AppParamsUtils.getAppUserId());
        }
        // Logs the whole finished map at debug level, user ids included when present.
        LogUtils.d("", "Buff GetMap:" + params);
        return params;
    }

    /**
     * The goods number is sent under the key goodsNo, and the metadata comes from addCommonParams3
     * rather than the inherited helper.
     */
    public void loadProp(String goodsno){
        Map<String, Object> params = new HashMap<>();
        params.put("goodsNo", goodsno);
        mDisposables.add(mModel.getSeeProp(addCommonParams3(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SeePropResult>() {
                               @Override
                               public void accept(SeePropResult seePropResult) throws Exception {
                                   // Only 1001 is intercepted. Every other reply, error codes
                                   // included, reaches onSeePropResult, so the view checks the
                                   // code itself.
                                   if (seePropResult.getCode() == 1001){
                                       rootView.onLoginRequired();
                                   }else {
                                       rootView.onSeePropResult(seePropResult);
                                   }
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Logs the throwable's message before showing the fixed
                                // network-error text.
                                LogUtils.e("getAccount", throwable.getMessage());
                                if (rootView != null){
                                    rootView.showError("网络异常");
                                }

                            }
                        }));
    }

    /**
     * Sends name and idcard with the inherited common parameters; failed requests are retried up
     * to twice.
     */
    public void verifyName(String name, String idcard){
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("idcard", idcard);
        mDisposables.add(mModel.verifiedName(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseResult) throws Exception {
                                   // Only code 0 counts as success. 1001 asks for login, and any
                                   // other code shows the server's own message: a reply with code
                                   // 2 and message m ends in showError(m).
                                   if (baseResult.getCode() == 0){
                                       rootView.onVerifyNameSuccess(baseResult);
                                   }else if (baseResult.getCode() == 1001){
                                       rootView.onLoginRequired();
                                   }else {
                                       rootView.showError(baseResult.getMessage());
                                   }
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (rootView != null){
                                    rootView.showError("网络异常");
                                }
                            }
                        }));
    }

    /**
     * All seven inputs are sent as strings, number included. Map keys go out exactly as written,
     * so this request uses lowercase goodsno while loadProp uses goodsNo.
     */
    public void generateOrder(String inputServer, String inputRolename, String goodsNo, String number, String inputGoods, String inputPassword, String inputRemark){
        Map<String, Object> params = new HashMap<>();

        params.put("inputServer", inputServer);
        params.put("inputRolename", inputRolename);
        params.put("goodsno", goodsNo);
        params.put("number", number);
        params.put("inputGoods",inputGoods);
        params.put("inputPassword", inputPassword);
        params.put("inputRemark",inputRemark);
        // With RetryWithDelay(0, 0), a failed order request is sent only once and not
        // repeated.
        mDisposables.add(mModel.generate_prop_goods_order(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribe(new Consumer<CreateOrderResult>() {
                               @Override
                               public void accept(CreateOrderResult createOrderResult) throws Exception {
                                   // 1001 goes to login and 1030 to onOrderRestricted. Every other
                                   // code, success or not, reaches onCreateOrderResult, which must
                                   // read the code itself.
                                   if (createOrderResult.getCode() == 1001){
                                       rootView.onLoginRequired();
                                   }else if (createOrderResult.getCode() == 1030){
                                       rootView.onOrderRestricted();
                                   } else {
                                       rootView.onCreateOrderResult(createOrderResult);
                                   }
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Logs the failure and shows the fixed network-error text if a
                                // view is present.
                                LogUtils.e("getAccount", throwable.getMessage());
                                if (rootView != null){
                                    rootView.showError("网络异常");
                                }

                            }
                        }));
    }

    /**
     * packageName is a fixed string. paypwd is added only when payType is 5; for any other payType
     * the password argument is never read.
     */
    public void payOrder(String orderId, int payType, String payPassword) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payType", payType);
        params.put("packageName", "com.dalsalor.buff");
        if (payType == 5) {
            params.put("paypwd", payPassword);
        }
        // Like order creation, payment uses RetryWithDelay(0, 0), so a failed payment request is
        // never resent automatically.
        mDisposables.add(mModel.pay_prop_goods_order(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribe(new Consumer<OrderPayResult>() {
                               @Override
                               public void accept(OrderPayResult orderPayResult) throws Exception {
                                   // Only 1001 is intercepted. All other codes go to
                                   // onOrderPayResult for the view to judge.
                                   if (orderPayResult.getCode() == 1001){
                                       rootView.onLoginRequired();
                                   }else {
                                       rootView.onOrderPayResult(orderPayResult);
                                   }
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.e("getAccount", throwable.getMessage());
                                if (rootView != null){
                                    rootView.showError("网络异常");
                                }
                            }
                        }));
    }

    /**
     * Requests channel data with type 4 and passes the reply straight to onPayChannels, with no
     * check of its code.
     */
    public void loadPayChannel(){
        Map<String, Object> params = new HashMap<>();
        params.put("type", 4);
        mDisposables.add(mModel.selectPayChannel(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                               @Override
                               public void accept(BaseIntResult baseIntResult) throws Exception {
                                   rootView.onPayChannels(baseIntResult);
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures are only logged. The view gets no callback, so it must
                                // cope with never receiving pay channels.
                                LogUtils.e("getRechargeMsg", throwable.getMessage());

                            }
                        }));
    }

    /**
     * Sends the game id as an int under the key classifygameid, retrying up to twice on error.
     */
    public void loadLatelySerRole(int gameid){
        Map<String, Object> params = new HashMap<>();
        params.put("classifygameid", gameid);
        mDisposables.add(mModel.getPropLatelySerRole(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<PropLatelySerRoleResult>() {
                               @Override
                               public void accept(PropLatelySerRoleResult propLatelySerRoleResult) throws Exception {
                                   // 1001 asks for login. Any other code, including errors,
                                   // reaches onLatelySerRole.
                                   if (propLatelySerRoleResult.getCode() == 1001){
                                       rootView.onLoginRequired();
                                   }else {
                                       rootView.onLatelySerRole(propLatelySerRoleResult);
                                   }
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.e("getAccount", throwable.getMessage());
                                if (rootView != null){
                                    rootView.showError("网络异常");
                                }

                            }
                        }));
    }

    @Override
    public void onDestroy() {
        // Clearing first disposes every pending request, so none of the consumers above calls the
        // view after destruction. clear() also leaves the composite reusable.
        mDisposables.clear();
        super.onDestroy();
    }
}
