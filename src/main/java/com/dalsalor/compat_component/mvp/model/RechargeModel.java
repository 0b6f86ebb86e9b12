package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.presenter.AvailablePayChannelObserver;
import com.dalsalor.compat_component.mvp.presenter.FirstRechargeLimitObserver;
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter;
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


    /**
     * Defines no onDestroy, so field a is never cleared by this class.
     */
    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable initRecharge(HashMap hashMap) {
        return ((CommonService) this.a.a()).initRecharge(hashMap);
    }

    @Override
    public final Observable verifiedName(HashMap hashMap) {
        return ((CommonService) this.a.a()).verifiedName(hashMap);
    }

    @Override
    public final Observable attentionGame(HashMap hashMap) {
        return ((CommonService) this.a.a()).attentionGame(hashMap);
    }

    @Override
    public final Observable getBindStatus(HashMap hashMap) {
        return ((CommonService) this.a.a()).getBindStatus(hashMap);
    }

    @Override
    public final Observable getAttentionStatus(HashMap hashMap) {
        return ((CommonService) this.a.a()).getAttentionStatus(hashMap);
    }

    @Override
    public final Observable addRechargeEvent(HashMap hashMap) {
        return ((CommonService) this.a.a()).addRechargeEvent(hashMap);
    }

    @Override
    public final Observable checkUserRecharge(HashMap hashMap) {
        return ((CommonService) this.a.a()).checkUserRecharge(hashMap);
    }

    @Override
    public final Observable getRechargeMsg(HashMap hashMap) {
        return ((CommonService) this.a.a()).getRechargeMsg(hashMap);
    }

    @Override
    public final Observable cancelAttention(HashMap hashMap) {
        return ((CommonService) this.a.a()).cancelAttention(hashMap);
    }

    @Override
    public final Observable getRebate(HashMap hashMap) {
        return ((CommonService) this.a.a()).getRebate(hashMap);
    }

    @Override
    public final Observable getCoupon(HashMap hashMap) {
        return ((CommonService) this.a.a()).getCoupon(hashMap);
    }

    @Override
    public final Observable checkGetAccount(HashMap hashMap) {
        return ((CommonService) this.a.a()).checkGetAccount(hashMap);
    }

    @Override
    public final Observable getLateDown(HashMap hashMap) {
        return ((CommonService) this.a.a()).getLateDown(hashMap);
    }

    @Override
    public final Observable getPriceList(HashMap hashMap) {
        return ((CommonService) this.a.a()).getPriceList(hashMap);
    }

    @Override
    public final Observable getOrderInfo(HashMap hashMap) {
        return ((CommonService) this.a.a()).getOderInfo(hashMap);
    }

    @Override
    public final Observable<CreateOrderResult> createOrder(Map<String, Object> map) {
        return ((CommonService) this.a.a()).createOrder(map);
    }

    @Override
    public final Observable getTencentAccount(HashMap hashMap) {
        return ((CommonService) this.a.a()).getTencentAccount(hashMap);
    }

    @Override
    public final Observable getTencentOrderAccount(HashMap hashMap) {
        return ((CommonService) this.a.a()).getTencentOrderAccount(hashMap);
    }

    @Override
    public final Observable getRebateAccount(HashMap hashMap) {
        return ((CommonService) this.a.a()).GetRebateAccount(hashMap);
    }

    @Override
    public final Observable uploadFileMulti(MultipartBody requestBody) {
        // Reads field a without this; it is the same field the other methods use.
        return ((CommonService) a.a()).uploadFileMulti(requestBody);
    }

    @Override
    public final Observable orderPay(HashMap hashMap) {
        return ((CommonService) this.a.a()).orderPay(hashMap);
    }

    @Override
    public final Observable getRechargeRecord(HashMap hashMap) {
        return ((CommonService) this.a.a()).getRechargeRecord(hashMap);
    }

    @Override
    public final void getAvailablePayChannel(HashMap hashMap, AvailablePayChannelObserver availablePayChannelObserver) {
        ((CommonService) this.a.a()).getAvailablePayChannel(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(availablePayChannelObserver);
    }

    @Override
    public final void checkFirstRechargeLimit(HashMap hashMap, FirstRechargeLimitObserver firstRechargeLimitObserver) {
        ((CommonService) this.a.a()).checkFirstRechargeLimit(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(firstRechargeLimitObserver);
    }

    @Override
    public final void getPlatformBalancePayCode(HashMap hashMap, RechargePresenter.PlatformBalancePayCodeObserver platformBalancePayCodeObserver) {
        ((CommonService) this.a.a()).getPlatformBalancePayCode(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(platformBalancePayCodeObserver);
    }
}
