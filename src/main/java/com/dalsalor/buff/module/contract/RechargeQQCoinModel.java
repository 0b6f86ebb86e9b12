/*
 * Lists the requests of the recharge flow: reading a discount, creating an order, reading order
 * info, paying and choosing a pay channel. payOrder and getDiscount are defaults returning the
 * very Observable of virtualOrderPay2 and getVirtualDiscount2, so an implementing model writes
 * only the five abstract methods.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.DiscountResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of RechargeQQCoinPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface RechargeQQCoinModel extends IModel {
    Observable<DiscountResult> getVirtualDiscount2(Map<String, Object> map);
    Observable<CreateOrderResult> createOrder(Map<String, Object> map);
    Observable<OrderInfoResult> getOrderInfo(Map<String, Object> map);
    Observable<OrderPayResult> virtualOrderPay2(Map<String, Object> map);
    Observable<BaseIntResult> selectPayChannel(Map<String, Object> map);

    /**
     * Overriding payOrder without virtualOrderPay2 would make the two names send different
     * requests.
     */
    default Observable<OrderPayResult> payOrder(Map<String, Object> map) {
        return virtualOrderPay2(map);
    }

    /**
     * Same rule as payOrder: the map is passed on unchanged to getVirtualDiscount2.
     */
    default Observable<DiscountResult> getDiscount(Map<String, Object> map) {
        return getVirtualDiscount2(map);
    }
}
