/*
 * Presenter for a paged trade list that sends list, confirm, cancel and judger-order requests
 * through the model and hands the replies to PropTradeListWaitDeliveryView. Every request method
 * builds a small parameter map, passes it through addCommonParams, runs the call on the io
 * scheduler, delivers the reply on the Android main thread and resubscribes on a transport error
 * with RetryWithDelay(2, 0). The list, confirm and cancel replies are sorted by code: 0 goes to a
 * success callback, 1001 to onLoginExpired and any other code to showErrorMessage with the server
 * message. All subscriptions are held in tradeDisposables, which onDestroy clears.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.core.contract.PropTradeListWaitDeliveryContract;
import com.dalsalor.buff.core.contract.PropTradeListWaitDeliveryView;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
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

public class PropTradeListWaitDeliveryPresenter extends BasePresenter<PropTradeListWaitDeliveryContract, PropTradeListWaitDeliveryView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Holds the Disposable of every request started here so onDestroy can stop them together;
     * clear() leaves the container usable for later adds.
     */
    private final CompositeDisposable tradeDisposables = new CompositeDisposable();

    public PropTradeListWaitDeliveryPresenter(PropTradeListWaitDeliveryContract model, PropTradeListWaitDeliveryView rootView) {
        super(model, rootView);
    }

    /**
     * pageNo decides which view callback gets a successful reply, so one method serves both the
     * first load and later pages; status is passed through unchanged as a request parameter.
     */
    public void loadPropTradeList(int pageNo, int pageSize, int status) {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("status", status);

        // retryWhen sits after subscribeOn, so a retry resubscribes the whole chain and the
        // request is sent again on the io scheduler. With RetryWithDelay(2, 0) one call can reach
        // the server up to 3 times (the first try plus 2 retries, no delay) before the error
        // consumer runs. A non-zero code arrives as a normal reply and is never retried.
        tradeDisposables.add(model.getPropTradeList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<PropTradeListResult>() {
                    @Override
                    public void accept(PropTradeListResult result) throws Exception {
                        // A null reply is dropped: no view callback runs.
                        if (result != null) {
                            if (result.getCode() == 0) {
                                // Example: pageNo 1 calls showPropTradeList and pageNo 2 calls
                                // showMorePropTradeList; pageNo 0 or a negative value also takes
                                // the first-page path.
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
                        // Runs only after the retries are used up; the throwable message is logged
                        // and the view, if still attached, gets a fixed message rather than a
                        // server one.
                        LogUtils.e("getAccount", throwable.getMessage());
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                }));
    }

    /**
     * Confirms one order by orderId. The request goes through the same 2-retry chain as the list,
     * so a confirm whose reply was lost in transport may be sent again.
     */
    public void confirmOrder(String orderId) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);

        tradeDisposables.add(model.confirmPropGoodsOrder(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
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
     * Fetches the judger order for one order id. Apart from code 1001, every reply, including a
     * non-zero code, goes straight to showJudgerOrder, so the view must check the code itself.
     */
    public void loadJudgerOrder(String orderId) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderId);
        tradeDisposables.add(model.getPropJudgerOrder(addCommonParams(map))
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
     * Disposes the pending requests of this presenter, then delegates to the base class.
     */
    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so no pending reply reaches rootView once teardown starts.
        tradeDisposables.clear();
        super.onDestroy();
    }

    /**
     * Cancels one order by orderId with the same code handling as confirmOrder; success goes to
     * onCancelOrderSuccess.
     */
    public void cancelOrder(String orderId) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);

        tradeDisposables.add(model.cancelPropGoodsOrder(addCommonParams(map))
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
}
