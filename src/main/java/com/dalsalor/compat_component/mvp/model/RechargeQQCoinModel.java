package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.OrderModel3;

import java.util.HashMap;
import java.util.Map;

import lc.l_2;

/**
 * <p>描述：Q币充值的Model层。实现{@link IRechargeQQCoinModel}</p>
 */
public class RechargeQQCoinModel extends BaseModel implements OrderModel3 {
    public RechargeQQCoinModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 getVirtualDiscount(HashMap hashMap) {
        return ((CommonService) this.a.a()).getVirtualDiscount(hashMap);
    }

    @Override
    public final l_2<CreateOrderResult> createOrder(Map<String, Object> map) {
        return ((CommonService) this.a.a()).createVirtualOrder(map);
    }

    @Override
    public final l_2 getOrderInfo(HashMap hashMap) {
        return ((CommonService) this.a.a()).getOderInfo(hashMap);
    }

    @Override
    public final l_2 virtualOrderPay(HashMap hashMap) {
        return ((CommonService) this.a.a()).virtualOrderPay(hashMap);
    }

    @Override
    public final l_2 selectPayChannel(HashMap hashMap) {
        return ((CommonService) this.a.a()).selectPayChannel(hashMap);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
