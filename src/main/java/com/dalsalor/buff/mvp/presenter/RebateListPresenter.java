package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.dalsalor.buff.core.contract.RebateListModel;
import com.dalsalor.buff.core.contract.RebateListView;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Checks whether a pending rebate has been recharged, and resubmits an order.
 */
public class RebateListPresenter extends BasePresenter<RebateListModel, RebateListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    public RebateListPresenter(RebateListModel model, RebateListView rootView) {
        super(model, rootView);
    }

    /**
     * 检查待领取的返利是否已充值，调用充值接口
     */
    public void checkRechargeStatus(int applyResultId) {
        Map<String, Object> map = new HashMap<>();
        map.put("applyResultId", applyResultId);
        // Retried up to two more times with no delay, and results arrive on the main thread.
        model.checkRecharge(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        // Only 1001 is handled here. Every other code, errors included, goes to
                        // onCheckRechargeResult, which must read the code itself.
                        if(baseResult.getCode() ==1001){
                            rootView.onLoginExpired();
                        }else{
                            rootView.onCheckRechargeResult(baseResult);
                        }

                    }
                }, new Consumer<Throwable>() {
                    // A network failure after the retries is dropped and the view gets no
                    // callback, so it must not wait on one.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 忽略请求错误
                    }
                });
    }

    /**
     * 再次申请
     */
    public void checkAgainOrder(String orderId, final Intent intent) {
        // The intent is handed back unchanged to onCheckAgainResult, so the view can act on it
        // once the server answers.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        model.checkAgain(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        // As with the recharge check, every code except 1001 is passed to the view
                        // as is.
                        if(baseResult.getCode()==1001){
                            rootView.onLoginExpired();
                        }else{
                            rootView.onCheckAgainResult(baseResult,intent);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failure is dropped, and onCheckAgainResult is never called for it.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 忽略请求错误
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
