/*
 * Turns actions on an existing order into server requests: a sale check by goods number, order
 * details, pay-channel lookup, cancelling, confirming, loading judger-order data and paying. Each
 * method builds a small map and adds the inherited common parameters. Each runs the model call on
 * the IO scheduler with up to two retries and delivers the reply on the main thread. Code 1001
 * routes to onLoginRequired in every handler except loadPayChannel's. Details, cancel and confirm
 * treat only code 0 as success and show the server message otherwise; the rest pass the whole
 * result to the view. One CompositeDisposable, cleared in onDestroy, holds every subscription.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.module.contract.PropTradeDetailsContract;
import com.dalsalor.buff.module.contract.PropTradeDetailsView;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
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

public class PropTradeDetailsPresenter extends BasePresenter<PropTradeDetailsContract, PropTradeDetailsView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Collects the Disposable of each request so onDestroy can cancel all in-flight calls at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public PropTradeDetailsPresenter(PropTradeDetailsContract model, PropTradeDetailsView rootView) {
        super(model, rootView);
    }

    /**
     * Sends the goods number under the lowercase key goodsno.
     */
    public void checkSale(String goodsno){
        Map<String, Object> params = new HashMap<>();
        params.put("goodsno", goodsno);
        // On error retryWhen resubscribes up to twice, so the check goes out at most three times
        // before the error consumer shows the fixed network-error text.
        mDisposables.add(mModel.check_prop_goods_sale(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseResult) throws Exception {
                                   // Replies other than 1001 all reach onSaleCheckResult, error
                                   // codes included, so the view reads the code itself.
                                   if (baseResult.getCode() == 1001){
                                       rootView.onLoginRequired();
                                   }else {
                                       rootView.onSaleCheckResult(baseResult);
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
     * The orderNo argument is sent under the key orderId.
     */
    public void loadDetails(String orderNo){
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderNo);
        mDisposables.add(mModel.getPropDetails(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<PropDetailsResult>() {
                               @Override
                               public void accept(PropDetailsResult propDetailsResult) throws Exception {
                                   // Code 0 shows the details, 1001 asks for login, and any other
                                   // code shows the server's message instead of the details.
                                   if (propDetailsResult.getCode() == 0){
                                       rootView.onPropDetails(propDetailsResult);
                                   }else if (propDetailsResult.getCode() == 1001){
                                       rootView.onLoginRequired();
                                   }else {
                                       rootView.showError(propDetailsResult.getMessage());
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
     * Matches PropTradeConfirmPresenter.loadPayChannel: type 4, no code check, and failures are
     * only logged with no view callback.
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
                                LogUtils.e("getRechargeMsg", throwable.getMessage());

                            }
                        }));
    }

    /**
     * Cancellation is retried up to twice on error, like the reads in this class, so the cancel
     * request can reach the server up to three times.
     */
    public void cancelOrder(String orderNo){
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderNo);
        mDisposables.add(mModel.cancelPropGoodsOrder(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseResult) throws Exception {
                                   // Success is code 0 only, reported through onCancelSuccess.
                                   // 1001 asks for login, and other codes show the server message.
                                   if (baseResult.getCode() == 0){
                                       rootView.onCancelSuccess(baseResult);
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
     * Same shape and retries as cancelOrder. Code 0 calls onConfirmSuccess, 1001 asks for login,
     * and others show the server message.
     */
    public void confirmOrder(String orderNo){
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderNo);
        mDisposables.add(mModel.confirmPropGoodsOrder(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseResult) throws Exception {
                                   if (baseResult.getCode() == 0){
                                       rootView.onConfirmSuccess(baseResult);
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
     * Map keys are sent as written, so this request uses lowercase orderid where the other order
     * requests here use orderId.
     */
    public void loadJudgerOrder(String orderNo){
        Map<String, Object> params = new HashMap<>();
        params.put("orderid", orderNo);
        mDisposables.add(mModel.getPropJudgerOrder(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<PropJudgerOrderResult>() {
                               @Override
                               public void accept(PropJudgerOrderResult propJudgerOrderResult) throws Exception {
                                   // Everything except 1001, error codes included, reaches
                                   // onJudgerOrder unfiltered.
                                   if (propJudgerOrderResult.getCode() == 1001){
                                       rootView.onLoginRequired();
                                   }else {
                                       rootView.onJudgerOrder(propJudgerOrderResult);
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
     * Builds the same parameters as PropTradeConfirmPresenter.payOrder, with paypwd only for
     * payType 5. This version is retried up to twice, so a failed payment request can be sent
     * three times in all.
     */
    public void payOrder(String orderId, int payType, String payPassword) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payType", payType);
        params.put("packageName", "com.dalsalor.buff");
        if (payType == 5) {
            params.put("paypwd", payPassword);
        }
        mDisposables.add(mModel.pay_prop_goods_order(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<OrderPayResult>() {
                               @Override
                               public void accept(OrderPayResult orderPayResult) throws Exception {
                                   // Only 1001 is intercepted. Every other code reaches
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
                                // Logs the message, then shows the fixed network-error text if a
                                // view is present.
                                LogUtils.e("getAccount", throwable.getMessage());
                                if (rootView != null){
                                    rootView.showError("网络异常");
                                }
                            }
                        }));
    }

    @Override
    public void onDestroy() {
        // Disposes every pending request before base teardown, so no consumer above touches the
        // view after destruction. clear() also keeps the composite reusable.
        mDisposables.clear();
        super.onDestroy();
    }
}
