/*
 * Lists what a voucher-purchase confirmation screen receives: the created order, the coupon
 * detail, the order info, an order reset, payment and buy-limit results, the available count and
 * an expired login. Each default except showErrorMessage forwards unchanged to one of the eight
 * abstract methods declared here. showErrorMessage instead goes to showMessage from the MVPArms
 * IView.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BuyCouponDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of BuyVoucherConfirmPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface BuyVoucherConfirmView extends IView {
    void onOrderCreated(CreateOrderResult result);
    void onCouponDetailLoaded(BuyCouponDetailResult result);
    void showOrderInfo(CouponOrderInfoResult orderInfoResult);
    /**
     * Receives the whole BaseResult rather than a flag, so whatever the screen needs to reset the
     * order view must be read from that result.
     */
    void resetOrderView(BaseResult result);
    void handlePayResult(OrderPayResult payResult);
    void onBuyLimitLoaded(BaseIntResult result);
    void onLoginInvalid();
    /**
     * The count arrives as a plain int through showCouponNumberLimit, and the contract applies no
     * range check, so zero or negative values reach the screen as they are.
     */
    void showAvailableCount(int count);

    default void onCouponOrderCreated(CreateOrderResult result) {
        onOrderCreated(result);
    }

    default void showCouponDetail(BuyCouponDetailResult result) {
        onCouponDetailLoaded(result);
    }

    default void showCouponOrderInfo(CouponOrderInfoResult orderInfoResult) {
        showOrderInfo(orderInfoResult);
    }

    default void showOrderStatus(BaseResult result) {
        resetOrderView(result);
    }

    default void onCouponOrderPaid(OrderPayResult payResult) {
        handlePayResult(payResult);
    }

    default void showPayChannel(BaseIntResult result) {
        onBuyLimitLoaded(result);
    }

    default void showLoginExpired() {
        onLoginInvalid();
    }

    default void showErrorMessage(String message) {
        showMessage(message);
    }

    default void showCouponNumberLimit(int count) {
        showAvailableCount(count);
    }
}
