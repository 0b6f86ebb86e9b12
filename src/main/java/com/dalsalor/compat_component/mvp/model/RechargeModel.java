package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.presenter.AvailablePayChannelObserver;
import com.dalsalor.compat_component.mvp.presenter.FirstRechargeLimitObserver;
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RechargeOrderModel;

import java.util.HashMap;
import java.util.Map;

import lc.l_2;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

/**
 * <p>描述：充值页</p>
 */
public class RechargeModel extends BaseModel implements RechargeOrderModel {


    /**
     * Defines no onDestroy, so field a is never cleared by this class.
     */
    public RechargeModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 initRecharge(HashMap hashMap) {
        return ((CommonService) this.a.a()).initRecharge(hashMap);
    }

    @Override
    public final l_2 verifiedName(HashMap hashMap) {
        return ((CommonService) this.a.a()).verifiedName(hashMap);
    }

    @Override
    public final l_2 attentionGame(HashMap hashMap) {
        return ((CommonService) this.a.a()).attentionGame(hashMap);
    }

    @Override
    public final l_2 getBindStatus(HashMap hashMap) {
        return ((CommonService) this.a.a()).getBindStatus(hashMap);
    }

    @Override
    public final l_2 getAttentionStatus(HashMap hashMap) {
        return ((CommonService) this.a.a()).getAttentionStatus(hashMap);
    }

    @Override
    public final l_2 addRechargeEvent(HashMap hashMap) {
        return ((CommonService) this.a.a()).addRechargeEvent(hashMap);
    }

    @Override
    public final l_2 checkUserRecharge(HashMap hashMap) {
        return ((CommonService) this.a.a()).checkUserRecharge(hashMap);
    }

    @Override
    public final l_2 getRechargeMsg(HashMap hashMap) {
        return ((CommonService) this.a.a()).getRechargeMsg(hashMap);
    }

    @Override
    public final l_2 cancelAttention(HashMap hashMap) {
        return ((CommonService) this.a.a()).cancelAttention(hashMap);
    }

    @Override
    public final l_2 getRebate(HashMap hashMap) {
        return ((CommonService) this.a.a()).getRebate(hashMap);
    }

    @Override
    public final l_2 getCoupon(HashMap hashMap) {
        return ((CommonService) this.a.a()).getCoupon(hashMap);
    }

    @Override
    public final l_2 checkGetAccount(HashMap hashMap) {
        return ((CommonService) this.a.a()).checkGetAccount(hashMap);
    }

    @Override
    public final l_2 getLateDown(HashMap hashMap) {
        return ((CommonService) this.a.a()).getLateDown(hashMap);
    }

    @Override
    public final l_2 getPriceList(HashMap hashMap) {
        return ((CommonService) this.a.a()).getPriceList(hashMap);
    }

    @Override
    public final l_2 getOrderInfo(HashMap hashMap) {
        return ((CommonService) this.a.a()).getOderInfo(hashMap);
    }

    @Override
    public final l_2<CreateOrderResult> createOrder(Map<String, Object> map) {
        return ((CommonService) this.a.a()).createOrder(map);
    }

    @Override
    public final l_2 getTencentAccount(HashMap hashMap) {
        return ((CommonService) this.a.a()).getTencentAccount(hashMap);
    }

    @Override
    public final l_2 getTencentOrderAccount(HashMap hashMap) {
        return ((CommonService) this.a.a()).getTencentOrderAccount(hashMap);
    }

    @Override
    public final l_2 getRebateAccount(HashMap hashMap) {
        return ((CommonService) this.a.a()).GetRebateAccount(hashMap);
    }

    @Override
    public final l_2 uploadFileMulti(MultipartBody requestBody) {
        // Reads field a without this; it is the same field the other methods use.
        return ((CommonService) a.a()).uploadFileMulti(requestBody);
    }

    @Override
    public final l_2 orderPay(HashMap hashMap) {
        return ((CommonService) this.a.a()).orderPay(hashMap);
    }

    @Override
    public final l_2 getRechargeRecord(HashMap hashMap) {
        return ((CommonService) this.a.a()).getRechargeRecord(hashMap);
    }

    @Override
    public final void getAvailablePayChannel(HashMap hashMap, AvailablePayChannelObserver availablePayChannelObserver) {
        ((CommonService) this.a.a()).getAvailablePayChannel(hashMap)
                .subscribeOn(tc.a_2.c)
                .observeOn(mc.a_2.a())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(availablePayChannelObserver);
    }

    @Override
    public final void checkFirstRechargeLimit(HashMap hashMap, FirstRechargeLimitObserver firstRechargeLimitObserver) {
        ((CommonService) this.a.a()).checkFirstRechargeLimit(hashMap)
                .subscribeOn(tc.a_2.c)
                .observeOn(mc.a_2.a())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(firstRechargeLimitObserver);
    }

    @Override
    public final void getPlatformBalancePayCode(HashMap hashMap, RechargePresenter.PlatformBalancePayCodeObserver platformBalancePayCodeObserver) {
        ((CommonService) this.a.a()).getPlatformBalancePayCode(hashMap)
                .subscribeOn(tc.a_2.c)
                .observeOn(mc.a_2.a())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(platformBalancePayCodeObserver);
    }
}
