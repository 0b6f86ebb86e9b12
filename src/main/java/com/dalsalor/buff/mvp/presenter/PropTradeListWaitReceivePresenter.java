/*
 * Presenter behind PropTradeListWaitReceiveView: it pages through trade orders and confirms,
 * cancels or looks up the judger order for a single order through the model. Each call packs its
 * arguments into a map, passes it through addCommonParams, subscribes on the io scheduler,
 * observes on the Android main thread and retries a transport error up to 2 times with no delay.
 * For list, confirm and cancel, code 0 means success, 1001 routes to onLoginExpired and other
 * codes show the server message. Subscriptions are collected in requestDisposables so onDestroy
 * can cancel everything still in flight.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.core.contract.PropTradeListWaitReceiveContract;
import com.dalsalor.buff.core.contract.PropTradeListWaitReceiveView;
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

public class PropTradeListWaitReceivePresenter extends BasePresenter<PropTradeListWaitReceiveContract, PropTradeListWaitReceiveView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Cleared, not disposed, in onDestroy, so the container still accepts and runs requests added
     * later.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    public PropTradeListWaitReceivePresenter(PropTradeListWaitReceiveContract model, PropTradeListWaitReceiveView rootView) {
        super(model, rootView);
    }

    /**
     * Requests one page of orders with the given status. The reply for pageNo 1 goes to
     * showPropTradeList and for pageNo 2 or more to showMorePropTradeList; zero or negative
     * numbers take the first-page path.
     */
    public void loadPropTradeList(int pageNo, int pageSize, int status) {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("status", status);

        // Because retryWhen resubscribes upstream of observeOn and subscribeOn, a failed call is
        // sent again on io: at most 3 sends, then the error consumer runs once.
        requestDisposables.add(model.getPropTradeList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<PropTradeListResult>() {
                    @Override
                    public void accept(PropTradeListResult result) throws Exception {
                        // Server-side failures arrive here as ordinary replies, never as errors,
                        // so they are not retried.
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
                        // Logs the throwable text; the view, if still attached, sees a fixed
                        // message instead of it.
                        LogUtils.e("getAccount", throwable.getMessage());
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                }));
    }

    /**
     * Confirms the order with this orderId; a lost reply can cause the same confirm to be sent up
     * to 2 more times.
     */
    public void confirmOrder(String orderId) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);

        requestDisposables.add(model.confirmPropGoodsOrder(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        // Code 0 goes to onConfirmOrderSuccess with the reply; 1001 and other
                        // codes follow the same routing as the list.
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
     * Fetches the judger order for orderId; no code is treated as success here, so any reply
     * except 1001 reaches showJudgerOrder and the view must read the code.
     */
    public void loadJudgerOrder(String orderId) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderId);
        requestDisposables.add(model.getPropJudgerOrder(addCommonParams(map))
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
                    // Unlike the list error handler, this one logs nothing before showing the
                    // fixed message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                }));
    }


    /**
     * Disposes pending requests, then delegates to the base class.
     */
    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy, so any reply still pending is dropped instead of
        // reaching the view.
        requestDisposables.clear();
        super.onDestroy();
    }

    /**
     * Cancels the order with this orderId using the same retry and code routing as confirmOrder;
     * success goes to onCancelOrderSuccess.
     */
    public void cancelOrder(String orderId) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);

        requestDisposables.add(model.cancelPropGoodsOrder(addCommonParams(map))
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
