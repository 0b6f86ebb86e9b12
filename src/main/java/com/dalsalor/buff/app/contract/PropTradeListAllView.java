/*
 * Callbacks for the full prop-trade list screen. Ten abstract methods receive list pages, errors,
 * goods checks, cancel and confirm outcomes, judger results, pay results, pay-channel results and
 * login expiry. Ten default methods map the request-named callbacks, such as onCheckPropGoodsSale
 * and onPayChannel, onto them one-to-one with arguments unchanged.
 */
package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PropTradeListAllPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface PropTradeListAllView extends IView {
    void appendTradeList(PropTradeListResult tradeListResult);
    void showTradeList(PropTradeListResult tradeListResult);
    void showError(String msg);
    void onGoodsCheckResult(BaseResult checkObj);
    void onCancelOrderSuccess(BaseResult checkObj);
    void handleJudgerResult(PropJudgerOrderResult judgerOrderResult);
    void onConfirmReceiptSuccess(BaseResult checkObj);
    void handlePayResult(OrderPayResult payResult);
    void showPayTypeWindow(BaseIntResult baseIntResult);
    void onLoginExpired();

    /**
     * The two list entry points stay apart: this one goes to appendTradeList, the next to
     * showTradeList; the caller's choice decides which screen method receives the page.
     */
    default void appendPropTradeList(PropTradeListResult tradeListResult) {
        appendTradeList(tradeListResult);
    }

    default void showPropTradeList(PropTradeListResult tradeListResult) {
        showTradeList(tradeListResult);
    }

    /**
     * Errors go to the screen's own showError rather than IView's showMessage, so this screen
     * decides how errors appear.
     */
    default void showErrorMessage(String msg) {
        showError(msg);
    }

    default void onCheckPropGoodsSale(BaseResult checkObj) {
        onGoodsCheckResult(checkObj);
    }

    /**
     * Lands in onCancelOrderSuccess without inspecting checkObj; that handler must check whether
     * the server reported success.
     */
    default void onCancelPropGoodsOrder(BaseResult checkObj) {
        onCancelOrderSuccess(checkObj);
    }

    default void onPropJudgerOrder(PropJudgerOrderResult judgerOrderResult) {
        handleJudgerResult(judgerOrderResult);
    }

    default void onConfirmPropGoodsOrder(BaseResult checkObj) {
        onConfirmReceiptSuccess(checkObj);
    }

    default void onPayPropGoodsOrder(OrderPayResult payResult) {
        handlePayResult(payResult);
    }

    /**
     * The BaseIntResult goes straight to showPayTypeWindow; its value is not checked here.
     */
    default void onPayChannel(BaseIntResult baseIntResult) {
        showPayTypeWindow(baseIntResult);
    }

    /**
     * The abstract name is onLoginExpired, and onLoginInvalid only forwards to it.
     */
    default void onLoginInvalid() {
        onLoginExpired();
    }
}
