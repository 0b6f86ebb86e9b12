/*
 * Serves the finished-orders tab with the same requests and reply routing as the all-orders
 * presenter: list paging, sale check, confirm, judge lookup and cancel. Each call builds a
 * parameter map, passes it through addCommonParams to the model, runs on the IO scheduler with up
 * to two immediate retries and reports on the main thread. Every subscription is added to one
 * CompositeDisposable. onDestroy clears it, so in-flight requests are cancelled and their
 * consumers do not run once the presenter is torn down.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.contract.PropTradeListFinishContract;
import com.dalsalor.buff.app.contract.PropTradeListFinishView;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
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

/**
 * 已完成
 */
public class PropTradeListFinishPresenter extends BasePresenter<PropTradeListFinishContract, PropTradeListFinishView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Holds every subscription started by this presenter. All request methods share it, and it is
     * emptied only in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PropTradeListFinishPresenter(PropTradeListFinishContract model, PropTradeListFinishView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clearing disposes each pending request before the base teardown runs, so no consumer
        // calls into rootView afterwards. Using clear rather than dispose leaves the container
        // usable if a request is started later.
        disposables.clear();
        super.onDestroy();
    }


    /**
     * 获取道具订单列表
     */
    public void getPropTradeList3(int pageNo, int pageSize, int status) {
        // pageNo 1 or below replaces the list and higher pages append to it. status is forwarded
        // unchanged.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("pageNo", pageNo);
        stringObjectMap.put("pageSize", pageSize);
        stringObjectMap.put("status", status);
        // Wrapping the subscription in disposables.add lets onDestroy cancel it. RetryWithDelay(2,
        // 0) resubscribes twice with no delay, so the error consumer fires only after three failed
        // attempts.
        disposables.add(model.getPropTradeList(addCommonParams(stringObjectMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<PropTradeListResult>() {
                    @Override
                    public void accept(PropTradeListResult result) throws Exception {
                        // A null result leaves the view untouched.
                        if (result != null) {
                            if (result.getCode() == 0){
                                // Example: pageNo 2 with code 0 calls appendPropTradeList, while
                                // pageNo 1 calls showPropTradeList.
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
                        // Logs the throwable message, then shows a fixed network-error text when a
                        // view is attached.
                        LogUtils.e("getAccount", throwable.getMessage());
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                }));
    }

    /**
     * 检查道具交易状态
     */
    public void checkPropGoodsSale(String id) {
        // The id goes under goodsno. Every code but 1001 reaches onCheckPropGoodsSale, which
        // leaves the view to read the code.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("goodsno", id);
        disposables.add(model.check_prop_goods_sale(addCommonParams(stringObjectMap))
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
                }));
    }

    /**
     * 确认道具商品订单
     */
    public void confirmPropGoodsOrder3(String orderid) {
        // Only code 0 reaches onConfirmPropGoodsOrder, and other non-1001 codes show the server
        // message.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", orderid);
        disposables.add(model.confirmPropGoodsOrder(addCommonParams(stringObjectMap))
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
                }));
    }

    /**
     * Fetches the judge record for an order. The key is lowercase orderid, unlike the orderId used
     * by confirm and cancel, and any code other than 1001 goes to onPropJudgerOrder.
     */
    public void getPropJudgerOrder3(String orderid) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderid", orderid);
        disposables.add(model.getPropJudgerOrder(addCommonParams(stringObjectMap))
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
                }));
    }

    /**
     * 取消道具商品订单
     */
    public void cancelPropGoodsOrder3(String id) {
        // Routes replies the same way as confirmPropGoodsOrder3, with success going to
        // onCancelPropGoodsOrder.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderId", id);
        disposables.add(model.cancelPropGoodsOrder(addCommonParams(stringObjectMap))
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
                        // Transport errors that remain after the retries show the fixed text
                        // without logging, unlike the list request.
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                }));
    }

}
