/*
 * Declares what the recharge screen handles: discount display, expired login, the pay dialog after
 * an order is created, the pay-channel reply, the pay result and order status. Defaults forward
 * under other names; showErrorMessage goes to IView's showMessage instead of a callback declared
 * here.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.DiscountResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of RechargeQQCoinPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface RechargeQQCoinView extends IView {
    void showDiscount(DiscountResult result);
    void onLoginExpired();
    void showPayDialog(CreateOrderResult createOrderResult);
    void handleDiscountId(BaseIntResult result);
    void handlePayResult(OrderPayResult payResult);
    void showOrderStatus(OrderInfoResult result);

    default void toLogin() {
        onLoginExpired();
    }

    /**
     * A created order opens the pay dialog, which receives the CreateOrderResult unchanged.
     */
    default void showCreateOrderResult(CreateOrderResult createOrderResult) {
        showPayDialog(createOrderResult);
    }

    /**
     * Error text is not a callback of this interface; the screen changes it by overriding
     * showMessage.
     */
    default void showErrorMessage(String message) {
        showMessage(message);
    }

    default void showPayChannel(BaseIntResult result) {
        handleDiscountId(result);
    }

    default void showPayResult(OrderPayResult payResult) {
        handlePayResult(payResult);
    }

    /**
     * Order info reaches showOrderStatus as the same object, with no filtering in between.
     */
    default void showOrderInfo(OrderInfoResult result) {
        showOrderStatus(result);
    }
}
