/*
 * Declares what a wait-for-payment prop trade list screen is told: a refreshed list or one more
 * page, confirmed or cancelled orders, an order judgement, the chosen pay channel, a payment
 * result, login expiry and request failures. The screen implements nine abstract callbacks. Seven
 * default methods carry the presenter's names and forward each call unchanged to one of them, so a
 * screen overrides only the abstract set.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PropTradeListWaitPayPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface PropTradeListView extends IView {
    void onConfirmOrderSuccess(BaseResult cancelOrderResult);
    void onCancelOrderSuccess(BaseResult cancelOrderResult);
    void onLoadMoreSuccess(PropTradeListResult propTradeListResult);
    void onPropTradeListSuccess(PropTradeListResult propTradeListResult);
    void onTokenInvalid();
    void onRequestFailed(String failMsg);
    void onJudgeOrderResult(PropJudgerOrderResult result);
    void onPayChannelResult(BaseIntResult result);
    void onPayOrderResult(OrderPayResult result);

    /**
     * Extra pages reach onLoadMoreSuccess, kept apart from onPropTradeListSuccess, which receives
     * the full list below.
     */
    default void showMorePropTradeList(PropTradeListResult propTradeListResult) {
        onLoadMoreSuccess(propTradeListResult);
    }

    default void showPropTradeList(PropTradeListResult propTradeListResult) {
        onPropTradeListSuccess(propTradeListResult);
    }

    /**
     * Login expiry has one route to the screen, onTokenInvalid, separate from the text-carrying
     * failure path.
     */
    default void onLoginExpired() {
        onTokenInvalid();
    }

    default void showErrorMessage(String failMsg) {
        onRequestFailed(failMsg);
    }

    default void showJudgerOrder(PropJudgerOrderResult result) {
        onJudgeOrderResult(result);
    }

    default void showPayChannel(BaseIntResult result) {
        onPayChannelResult(result);
    }

    /**
     * onPayResult and onPayOrderResult take the same OrderPayResult; the default adds no handling
     * of its own.
     */
    default void onPayResult(OrderPayResult result) {
        onPayOrderResult(result);
    }
}
