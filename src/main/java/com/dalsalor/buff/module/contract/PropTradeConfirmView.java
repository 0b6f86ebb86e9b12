/*
 * Declares what a trade-confirmation screen must handle: order creation and payment results, prop
 * detail, role info, the pay-method popup, payment failure, expired login and the real-name
 * requirement. Implementers supply the eight abstract callbacks. The default methods are second
 * names that forward to them, except showError, which goes to IView's showMessage, so a presenter
 * may call either name and reach the same handler.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropLatelySerRoleResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PropTradeConfirmPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface PropTradeConfirmView extends IView {
    void onCreateOrder(CreateOrderResult createOrderResult);
    void onPayOrderResult(OrderPayResult orderPayResult);
    void showPropDetail(SeePropResult seePropResult);
    void fillRoleInfo(PropLatelySerRoleResult result);
    /**
     * The pay channel reply arrives as a BaseIntResult; reading its integer and choosing what
     * popup to build is left to the screen.
     */
    void showPayMethodPopup(BaseIntResult result);
    void onPayFailed(BaseResult baseResult);
    void onLoginExpired();
    void onRealNameRequired();

    default void onCreateOrderResult(CreateOrderResult createOrderResult) {
        onCreateOrder(createOrderResult);
    }

    default void onOrderPayResult(OrderPayResult orderPayResult) {
        onPayOrderResult(orderPayResult);
    }

    default void onSeePropResult(SeePropResult seePropResult) {
        showPropDetail(seePropResult);
    }

    default void onLatelySerRole(PropLatelySerRoleResult result) {
        fillRoleInfo(result);
    }

    default void onPayChannels(BaseIntResult result) {
        showPayMethodPopup(result);
    }

    default void onVerifyNameSuccess(BaseResult baseResult) {
        onPayFailed(baseResult);
    }

    /**
     * Both login names end in onLoginExpired, so a screen handles a missing or expired login in
     * one place.
     */
    default void onLoginRequired() {
        onLoginExpired();
    }

    /**
     * Errors use IView's showMessage rather than a callback declared here, so changing error
     * display means overriding showMessage or this method.
     */
    default void showError(String message) {
        showMessage(message);
    }

    /**
     * Restricted orders are routed to the real-name callback; overriding only onOrderRestricted
     * would split the two paths.
     */
    default void onOrderRestricted() {
        onRealNameRequired();
    }
}
