/*
 * Drives the "all" tab of the prop trade list. Each public method builds a request map, passes it
 * through addCommonParams, calls one model endpoint and routes the reply to a PropTradeListAllView
 * callback. Every request runs on the IO scheduler, is delivered on the Android main thread, and
 * is retried up to two more times with no delay before it fails. Replies share one code
 * convention: 0 is success and 1001 goes to onLoginInvalid. For other codes, some methods show the
 * server message and others hand the whole result to the view. Transport errors end in a fixed
 * network-error message when a view is attached.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.contract.PropTradeListAllContract;
import com.dalsalor.buff.app.contract.PropTradeListAllView;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 全部
 */
public class PropTradeListAllPresenter extends BasePresenter<PropTradeListAllContract, PropTradeListAllView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * BasePresenter stores the model and view given here, and the methods below reach them as
     * model and rootView.
     */
    public PropTradeListAllPresenter(PropTradeListAllContract model, PropTradeListAllView rootView) {
        super(model, rootView);
    }

    /**
     * No subscription is stored in this class, so there is nothing of its own to release and
     * teardown is left to BasePresenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 获取道具订单列表
     */
    public void getPropTradeList2(int pageNo, int pageSize, int status) {
        // pageNo decides how the reply is shown: page 1 replaces the list and any higher page
        // appends to it. status is forwarded unchanged.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("pageNo", pageNo);
        stringObjectMap.put("pageSize", pageSize);
        stringObjectMap.put("status", status);
        // subscribeOn puts the network call on the IO pool and observeOn moves both consumers to
        // the main thread, so view callbacks can touch UI. RetryWithDelay(2, 0) resubscribes up to
        // twice with no wait, so the error consumer runs only after the third attempt fails.
        model.getPropTradeList(addCommonParams(stringObjectMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<PropTradeListResult>() {
                    @Override
                    public void accept(PropTradeListResult result) throws Exception {
                        // A null result is dropped and the view is left unchanged.
                        if (result != null) {
                            if (result.getCode() == 0){
                                // Example: pageNo 3 with code 0 calls appendPropTradeList, while
                                // pageNo 1, or 0, calls showPropTradeList.
                                if (pageNo > 1) {
                                    rootView.appendPropTradeList(result);
                                } else {
                                    rootView.showPropTradeList(result);
                                }
                            } else if (result.getCode() == 1001){
                                rootView.onLoginInvalid();
                            } else {
                                rootView.showErrorMessage(result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logs the throwable message under the tag getAccount, then shows a fixed
                        // network-error text instead of the exception message.
                        LogUtils.e("getAccount", throwable.getMessage());
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    /**
     * 检查道具交易状态
     */
    public void checkPropGoodsSale(String id) {
        // The id is sent under the key goodsno. Every reply except code 1001 goes to
        // onCheckPropGoodsSale whatever its code, so the view must read the code itself.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("goodsno", id);
        model.check_prop_goods_sale(addCommonParams(stringObjectMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        if (result.getCode() == 1001){
                            rootView.onLoginInvalid();
                        } else {
                            rootView.onCheckPropGoodsSale(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    /**
     * 确认道具商品订单
     */
    public void confirmPropGoodsOrder2(String orderid) {
        // Unlike the sale check, only code 0 reaches onConfirmPropGoodsOrder, and other non-1001
        // codes are reduced to showErrorMessage with the server text.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderid);
        model.confirmPropGoodsOrder(addCommonParams(stringObjectMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        if (result.getCode() == 0){
                            rootView.onConfirmPropGoodsOrder(result);
                        } else if (result.getCode() == 1001){
                            rootView.onLoginInvalid();
                        } else {
                            rootView.showErrorMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    /**
     * Looks up the judge record for an order. The key is lowercase orderid, not the orderId used
     * by the confirm and cancel calls. Every code but 1001 goes to onPropJudgerOrder.
     */
    public void getPropJudgerOrder2(String orderid) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderid", orderid);
        model.getPropJudgerOrder(addCommonParams(stringObjectMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<PropJudgerOrderResult>() {
                    @Override
                    public void accept(PropJudgerOrderResult result) throws Exception {
                        if (result.getCode() == 1001){
                            rootView.onLoginInvalid();
                        } else {
                            rootView.onPropJudgerOrder(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    /**
     * 获取支付渠道
     */
    public void getPayChannel() {
        // type 4 is a fixed value, and the method takes no arguments of its own.
        Map<String, Object> params = new HashMap<>();
        params.put("type", 4);
        model.selectPayChannel(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                    @Override
                    public void accept(BaseIntResult result) throws Exception {
                        // Every reply, including 1001 and other non-zero codes, goes straight to
                        // onPayChannel. This is the only method here that skips the code checks.
                        rootView.onPayChannel(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are logged, and the generic message is shown while a view is
                        // still attached.
                        LogUtils.e("getRechargeMsg", throwable.getMessage());
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    /**
     * 取消道具商品订单
     */
    public void cancelPropGoodsOrder2(String id) {
        // Routes replies the same way as confirmPropGoodsOrder2: code 0 goes to
        // onCancelPropGoodsOrder, 1001 goes to onLoginInvalid, and anything else goes to
        // showErrorMessage.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", id);
        model.cancelPropGoodsOrder(addCommonParams(stringObjectMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        if (result.getCode() == 0){
                            rootView.onCancelPropGoodsOrder(result);
                        } else if (result.getCode() == 1001){
                            rootView.onLoginInvalid();
                        } else {
                            rootView.showErrorMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    /**
     * 支付道具商品订单，payType 为 5 时需传支付密码
     */
    public void payPropGoodsOrder(String id, int payType, String pwd) {
        // The map always holds orderId, payType and packageName, and paypwd is added only when
        // payType is 5. Example: payType 5 sends four keys, while payType 3 sends three keys and
        // pwd is ignored.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", id);
        stringObjectMap.put("payType", payType);
        stringObjectMap.put("packageName",
                "com.example.app");
        if (payType == 5){
            stringObjectMap.put("paypwd", pwd);
        }
        model.pay_prop_goods_order(addCommonParams(stringObjectMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<OrderPayResult>() {
                    @Override
                    public void accept(OrderPayResult result) throws Exception {
                        // Every non-1001 reply, successful or not, goes to onPayPropGoodsOrder, so
                        // the view decides what to do with an OrderPayResult that carries an error
                        // code.
                        if (result.getCode() == 1001){
                            rootView.onLoginInvalid();
                        } else {
                            rootView.onPayPropGoodsOrder(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the confirm and cancel calls, this error path logs the throwable
                        // before showing the fixed message.
                        LogUtils.e("getAccount", throwable.getMessage());
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

}
