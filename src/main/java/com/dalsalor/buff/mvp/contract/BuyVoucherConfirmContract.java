/*
 * Declares the requests for confirming a voucher purchase: creating the coupon order, loading its
 * order info and the coupon detail, paying, choosing a pay channel and cancelling. Each goes from
 * a parameter map to an RxJava Observable. The defaults only rename the requests ending in 2 and
 * return their Observable unchanged, so an implementation supplies just the six abstract methods.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BuyCouponDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of BuyVoucherConfirmPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface BuyVoucherConfirmContract extends IModel {
    /**
     * createCouponOrder and selectPayChannel have no second name, so callers reach them only
     * directly.
     */
    Observable<CreateOrderResult> createCouponOrder(Map<String, Object> params);
    Observable<CouponOrderInfoResult> couponOrderInfo2(Map<String, Object> params);
    Observable<OrderPayResult> couponOrderPay2(Map<String, Object> params);
    Observable<BaseIntResult> selectPayChannel(Map<String, Object> params);
    Observable<BuyCouponDetailResult> buyCouponDetail2(Map<String, Object> params);
    Observable<BaseResult> cancelCouponOrder2(Map<String, Object> params);

    default Observable<BuyCouponDetailResult> getCouponDetail(Map<String, Object> params) {
        return buyCouponDetail2(params);
    }

    default Observable<CouponOrderInfoResult> getCouponOrderInfo(Map<String, Object> params) {
        return couponOrderInfo2(params);
    }

    default Observable<OrderPayResult> payCouponOrder(Map<String, Object> params) {
        return couponOrderPay2(params);
    }

    default Observable<BaseResult> queryOrderStatus(Map<String, Object> params) {
        return cancelCouponOrder2(params);
    }
}
