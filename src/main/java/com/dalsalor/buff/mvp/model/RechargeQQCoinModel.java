/*
 * Covers the virtual-goods order flow: discount lookup, order creation, order info, payment and
 * pay-channel selection. Each request method passes the caller's map to CommonService and returns
 * a cold Observable, so the presenter decides the threads and when each request is sent.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.DiscountResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class RechargeQQCoinModel extends BaseModel implements com.dalsalor.buff.module.contract.RechargeQQCoinModel {
    Gson gson;
    Application application;

    public RechargeQQCoinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DiscountResult> getVirtualDiscount2(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVirtualDiscount(map);
    }

    @Override
    public Observable<CreateOrderResult> createOrder(Map<String, Object> map) {
        // Keeps the contract's createOrder name but calls createVirtualOrder, unlike
        // RechargeModel.createOrder.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createVirtualOrder(map);
    }

    @Override
    public Observable<OrderInfoResult> getOrderInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOderInfo(map);
    }

    @Override
    public Observable<OrderPayResult> virtualOrderPay2(Map<String, Object> map) {
        // Pays through virtualOrderPay instead of the orderPay or appCurrencyPay endpoints that
        // RechargeModel and RechargeBalanceModel use.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).virtualOrderPay(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseIntResult> selectPayChannel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).selectPayChannel(map);
    }

}
