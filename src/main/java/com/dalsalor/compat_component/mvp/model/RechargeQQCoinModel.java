/*
 * Serves the Q-coin recharge flow: discount lookup, order creation, order info, payment and
 * pay-channel selection. Each call casts a.a() to CommonService and returns the Observable
 * unsubscribed for the presenter to order and schedule, and onDestroy clears a, so no call may
 * follow it.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RechargeQQCoinContract;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * <p>描述：Q币充值的Model层。实现{@link IRechargeQQCoinModel}</p>
 */
public class RechargeQQCoinModel extends BaseModel implements RechargeQQCoinContract {
    public RechargeQQCoinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getVirtualDiscount(HashMap hashMap) {
        return ((CommonService) this.a.a()).getVirtualDiscount(hashMap);
    }

    /**
     * The contract's createOrder is routed to CommonService.createVirtualOrder, not createOrder,
     * so Q-coin orders take the virtual-order path while keeping the CreateOrderResult type.
     */
    @Override
    public final Observable<CreateOrderResult> createOrder(Map<String, Object> map) {
        return ((CommonService) this.a.a()).createVirtualOrder(map);
    }

    @Override
    public final Observable getOrderInfo(HashMap hashMap) {
        return ((CommonService) this.a.a()).getOderInfo(hashMap);
    }

    @Override
    public final Observable virtualOrderPay(HashMap hashMap) {
        return ((CommonService) this.a.a()).virtualOrderPay(hashMap);
    }

    @Override
    public final Observable selectPayChannel(HashMap hashMap) {
        return ((CommonService) this.a.a()).selectPayChannel(hashMap);
    }

    @Override
    public final void onDestroy() {
        // After this, every request here would throw NullPointerException on a.
        this.a = null;
    }
}
