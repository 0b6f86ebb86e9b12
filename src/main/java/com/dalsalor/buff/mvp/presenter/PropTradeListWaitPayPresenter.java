/*
 * Presenter for a trade list screen that also pays for an order, loads the pay channel, confirms,
 * cancels and looks up a judger order, with replies routed to PropTradeListView. Each request
 * builds a parameter map, runs on the io scheduler and reports back on the Android main thread;
 * list, cancel, judger-order and pay-channel calls retry up to 2 times on a transport error, while
 * confirm and pay use RetryWithDelay(0, 0). Code 1001 goes to onLoginExpired in every handler that
 * checks codes. The disposables field collects all subscriptions and is disposed in onDestroy,
 * after which any newly added request is disposed as soon as it is added.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.core.contract.PropTradeListView;
import com.dalsalor.buff.core.contract.PropTradeListWaitPayContract;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PropTradeListWaitPayPresenter extends BasePresenter<PropTradeListWaitPayContract, PropTradeListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Unlike clear(), dispose() also marks this container disposed, so any request added after
     * onDestroy is disposed at once and its callbacks never run.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PropTradeListWaitPayPresenter(PropTradeListWaitPayContract model, PropTradeListView rootView) {
        super(model, rootView);
    }

    /**
     * Loads one page of orders filtered by status; the page number chooses between
     * showPropTradeList for page 1 or lower and showMorePropTradeList for higher pages.
     */
    public void loadPropTradeList(int pageNo, int pageSize, int status) {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("status", status);

        // Up to 3 attempts reach the server on transport failure (first try plus 2 immediate
        // retries); the resubscription goes back through subscribeOn, so the retried call also
        // runs on io.
        disposables.add(model.getPropTradeList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<PropTradeListResult>() {
                    @Override
                    public void accept(PropTradeListResult result) throws Exception {
                        // A null reply triggers no callback; a reply with a code other than 0 or
                        // 1001 shows its own message.
                        if (result != null) {
                            if (result.getCode() == 0) {
                                if (pageNo > 1) {
                                    rootView.showMorePropTradeList(result);
                                } else {
                                    rootView.showPropTradeList(result);
                                }
                            } else if (result.getCode() == 1001) {
                                rootView.onLoginExpired();
                            } else {
                                rootView.showErrorMessage(result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logged, then the view, if still present, gets a fixed message in place
                        // of the server text.
                        LogUtils.e("getAccount", throwable.getMessage());
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                }));
    }

    /**
     * Confirms one order by orderId; success goes to onConfirmOrderSuccess with the raw reply.
     */
    public void confirmOrder(String orderId) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);

        // The confirm is sent once with the orderId and is not retried.
        disposables.add(model.confirmPropGoodsOrder(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        // Only code 0 counts as success; 1001 goes to onLoginExpired and any other
                        // code shows the message the server sent.
                        if (result.getCode() == 0) {
                            rootView.onConfirmOrderSuccess(result);
                        } else if (result.getCode() == 1001) {
                            rootView.onLoginExpired();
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
                }));


    }

    /**
     * Fetches the judger order for orderId. Only code 1001 is intercepted; every other reply,
     * whatever its code, is handed to showJudgerOrder.
     */
    public void loadJudgerOrder(String orderId) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderId);
        disposables.add(model.getPropJudgerOrder(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<PropJudgerOrderResult>() {
                    @Override
                    public void accept(PropJudgerOrderResult result) throws Exception {
                        if (result.getCode() == 1001) {
                            rootView.onLoginExpired();
                        } else {
                            rootView.showJudgerOrder(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                }));
    }

    /**
     * Asks for the pay channel with a fixed type of 4 and passes the reply to showPayChannel
     * without checking its code.
     */
    public void loadPayChannel() {

        Map<String, Object> map = new HashMap<>();
        map.put("type", 4);

        disposables.add(model.selectPayChannel(addCommonParams(map))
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
                        // A transport error is only logged: the view gets no message and no
                        // pay-channel callback, so it keeps whatever it showed before.
                        LogUtils.e("getRechargeMsg", throwable.getMessage());
                    }
                }));

    }

    @Override
    public void onDestroy() {
        // Dispose runs before super.onDestroy so pending replies are cut off before the base
        // teardown.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Cancels one order by orderId with up to 2 retries; code 0 goes to onCancelOrderSuccess, 1001
     * to onLoginExpired, anything else to showErrorMessage.
     */
    public void cancelOrder(String orderId) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);

        disposables.add(model.cancelPropGoodsOrder(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {

                        if (result.getCode() == 0) {
                            rootView.onCancelOrderSuccess(result);
                        } else if (result.getCode() == 1001) {
                            rootView.onLoginExpired();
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
                }));
    }

    /**
     * Pays a prop goods order.
     *
     * @param orderId
     * @param type
     * @param payPassword only sent when type is 5
     */
    public void payOrder(String orderId, int type, String payPassword) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payType", type);
        // packageName is always sent with a fixed value, whatever the pay type.
        map.put("packageName", "com.dalsalor.buff");
        if (type == 5) {
            map.put("paypwd", payPassword);
        }
        // The payment request is not retried, so one call reaches the server at most once.
        disposables.add(model.pay_prop_goods_order(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribe(new Consumer<OrderPayResult>() {
                    @Override
                    public void accept(OrderPayResult result) throws Exception {
                        // onPayResult receives every reply except code 1001, including failure
                        // codes, so the view decides success from the result itself.
                        if (result.getCode() == 1001) {
                            rootView.onLoginExpired();
                        } else {
                            rootView.onPayResult(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("getAccount", throwable.getMessage());
                        // A transport error shows a fixed network-error message. The pay result
                        // callback is not called.
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                }));
    }
}
