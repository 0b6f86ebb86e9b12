/*
 * Declares what an order-detail screen for a prop trade must handle: payment results, judger
 * results, the detail itself, sale checks, cancellation, receipt confirmation, the pay-mode popup
 * and invalid login. Each default method is a second name forwarding to one of those eight
 * callbacks, apart from showError, which uses IView's showMessage. A presenter may call either
 * name; the screen implements only the abstract ones.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PropTradeDetailsPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface PropTradeDetailsView extends IView {
    void onPayOrderResult(OrderPayResult orderPayResult);
    void onJudgerResult(PropJudgerOrderResult result);
    void showDetails(PropDetailsResult result);
    /**
     * The sale check, cancel and confirm replies all carry BaseResult but reach three separate
     * callbacks, so the screen knows which action answered without inspecting the result.
     */
    void onGoodsCheckResult(BaseResult baseResult);
    void onCancelOrderResult(BaseResult baseResult);
    void onConfirmReceiptResult(BaseResult result);
    void showPayModePopup(BaseIntResult result);
    void onLoginInvalid();

    default void onOrderPayResult(OrderPayResult orderPayResult) {
        onPayOrderResult(orderPayResult);
    }

    default void onJudgerOrder(PropJudgerOrderResult result) {
        onJudgerResult(result);
    }

    default void onPropDetails(PropDetailsResult result) {
        showDetails(result);
    }

    default void onSaleCheckResult(BaseResult baseResult) {
        onGoodsCheckResult(baseResult);
    }

    /**
     * Cancel success lands in onCancelOrderResult while confirm success below lands in
     * onConfirmReceiptResult; swapping the forwarding targets would show the wrong outcome.
     */
    default void onCancelSuccess(BaseResult baseResult) {
        onCancelOrderResult(baseResult);
    }

    default void onConfirmSuccess(BaseResult result) {
        onConfirmReceiptResult(result);
    }

    default void onPayChannels(BaseIntResult result) {
        showPayModePopup(result);
    }

    default void onLoginRequired() {
        onLoginInvalid();
    }

    /**
     * Error text bypasses this interface's callbacks and goes straight to IView's showMessage.
     */
    default void showError(String message) {
        showMessage(message);
    }
}
