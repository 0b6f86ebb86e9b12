/*
 * Forwards the recharge page's requests to CommonService: setup, attention status, rebates and
 * coupons, order creation and payment, account lookups, uploads and records. Most methods cast
 * a.a() to CommonService, pass the map through and return the Observable unsubscribed. The three
 * void methods instead subscribe at once on the io scheduler, deliver on the main thread, retry up
 * to twice with no delay and report only through the observer they receive. Parameters are raw
 * Map, so any Map implementation is accepted and its keys are not checked here.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.presenter.RechargePayChannelObserver;
import com.dalsalor.compat_component.mvp.presenter.RechargeLimitObserver;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayCodeResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RechargeOrderModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <p>描述：充值页</p>
 */
public class RechargeModel extends BaseModel implements RechargeOrderModel {


    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nothing is subscribed here; the presenter decides threads, retries and disposal for the
     * returned Observable, as with every Observable-returning method in this class.
     */
    @Override
    public final Observable initRecharge(Map hashMap) {
        return ((CommonService) this.a.a()).initRecharge(hashMap);
    }

    @Override
    public final Observable verifiedName(Map hashMap) {
        return ((CommonService) this.a.a()).verifiedName(hashMap);
    }

    @Override
    public final Observable attentionGame(Map hashMap) {
        return ((CommonService) this.a.a()).attentionGame(hashMap);
    }

    @Override
    public final Observable getBindStatus(Map hashMap) {
        return ((CommonService) this.a.a()).getBindStatus(hashMap);
    }

    @Override
    public final Observable getAttentionStatus(Map hashMap) {
        return ((CommonService) this.a.a()).getAttentionStatus(hashMap);
    }

    @Override
    public final Observable addRechargeEvent(Map hashMap) {
        return ((CommonService) this.a.a()).addRechargeEvent(hashMap);
    }

    @Override
    public final Observable checkUserRecharge(Map hashMap) {
        return ((CommonService) this.a.a()).checkUserRecharge(hashMap);
    }

    @Override
    public final Observable getRechargeMsg(Map hashMap) {
        return ((CommonService) this.a.a()).getRechargeMsg(hashMap);
    }

    @Override
    public final Observable cancelAttention(Map hashMap) {
        return ((CommonService) this.a.a()).cancelAttention(hashMap);
    }

    @Override
    public final Observable getRebate(Map hashMap) {
        return ((CommonService) this.a.a()).getRebate(hashMap);
    }

    @Override
    public final Observable getCoupon(Map hashMap) {
        return ((CommonService) this.a.a()).getCoupon(hashMap);
    }

    @Override
    public final Observable checkGetAccount(Map hashMap) {
        return ((CommonService) this.a.a()).checkGetAccount(hashMap);
    }

    @Override
    public final Observable getLateDown(Map hashMap) {
        return ((CommonService) this.a.a()).getLateDown(hashMap);
    }

    @Override
    public final Observable getPriceList(Map hashMap) {
        return ((CommonService) this.a.a()).getPriceList(hashMap);
    }

    /**
     * The contract name getOrderInfo maps onto the service method spelled getOderInfo, which
     * RechargeQQCoinModel also calls.
     */
    @Override
    public final Observable getOrderInfo(Map hashMap) {
        return ((CommonService) this.a.a()).getOderInfo(hashMap);
    }

    /**
     * The result is typed as CreateOrderResult. This createOrder reaches
     * CommonService.createOrder, while RechargeQQCoinModel's createOrder goes to
     * createVirtualOrder, so the two order kinds use different service methods.
     */
    @Override
    public final Observable<CreateOrderResult> createOrder(Map<String, Object> map) {
        return ((CommonService) this.a.a()).createOrder(map);
    }

    @Override
    public final Observable getTencentAccount(Map hashMap) {
        return ((CommonService) this.a.a()).getTencentAccount(hashMap);
    }

    @Override
    public final Observable getTencentOrderAccount(Map hashMap) {
        return ((CommonService) this.a.a()).getTencentOrderAccount(hashMap);
    }

    @Override
    public final Observable getRebateAccount(Map hashMap) {
        return ((CommonService) this.a.a()).GetRebateAccount(hashMap);
    }

    /**
     * The bare a here is the same inherited field as this.a, and the multipart body is forwarded
     * whole.
     */
    @Override
    public final Observable uploadFileMulti(MultipartBody requestBody) {
        return ((CommonService) a.a()).uploadFileMulti(requestBody);
    }

    @Override
    public final Observable orderPay(Map hashMap) {
        return ((CommonService) this.a.a()).orderPay(hashMap);
    }

    @Override
    public final Observable getRechargeRecord(Map hashMap) {
        return ((CommonService) this.a.a()).getRechargeRecord(hashMap);
    }

    /**
     * The pay-channel result reaches RechargePayChannelObserver on the main thread.
     * RetryWithDelay(2, 0) resubscribes up to two times immediately, and each retry runs on io
     * again because retryWhen comes after subscribeOn. After three failures in a row, the error
     * that ends the third attempt is what reaches onError.
     */
    @Override
    public final void getAvailablePayChannel(Map hashMap, RechargePayChannelObserver availablePayChannelObserver) {
        ((CommonService) this.a.a()).getAvailablePayChannel(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(availablePayChannelObserver);
    }

    /**
     * Uses the same pipeline as getAvailablePayChannel, so the first-recharge limit check also
     * makes at most three attempts. The caller learns the outcome only through
     * firstRechargeLimitObserver.
     */
    @Override
    public final void checkFirstRechargeLimit(Map hashMap, RechargeLimitObserver firstRechargeLimitObserver) {
        ((CommonService) this.a.a()).checkFirstRechargeLimit(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(firstRechargeLimitObserver);
    }

    /**
     * Uses the same scheduling and retry as the two methods above. Because the method returns
     * void, cancelling has to go through the Disposable the observer gets in onSubscribe.
     */
    @Override
    public final void getPlatformBalancePayCode(Map hashMap, BaseDataModelObserver<BaseDataModel<PlatformBalancePayCodeResult>> platformBalancePayCodeObserver) {
        ((CommonService) this.a.a()).getPlatformBalancePayCode(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(platformBalancePayCodeObserver);
    }
}
