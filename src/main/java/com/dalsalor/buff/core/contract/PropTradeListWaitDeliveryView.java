/*
 * Declares what a wait-for-delivery prop trade list screen is told: a full list or an extra page,
 * login expiry, order confirm, cancel and judge results, and errors. Six abstract callbacks hold
 * the screen's handling, and seven default methods under the presenter's names forward to them.
 * Error text has no abstract callback here; it goes to showMessage inherited from IView.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PropTradeListWaitDeliveryPresenter: what its screen implements; the presenter's
 * other names for those methods delegate.
 */
public interface PropTradeListWaitDeliveryView extends IView {
    void getPropTradeListLoadMoreSuccess(PropTradeListResult result);
    void getPropTradeListRefreshSuccess(PropTradeListResult result);
    void loginInvalid();
    void confirmPropGoodsOrderSuccess(BaseResult result);
    void judgePropOrderSuccess(PropJudgerOrderResult result);
    void cancelPropGoodsOrderSuccess(BaseResult result);

    default void showMorePropTradeList(PropTradeListResult result) {
        getPropTradeListLoadMoreSuccess(result);
    }

    default void showPropTradeList(PropTradeListResult result) {
        getPropTradeListRefreshSuccess(result);
    }

    default void onLoginExpired() {
        loginInvalid();
    }

    /**
     * Request failures reuse IView's showMessage, so the screen shows them the same way as any
     * general message it already displays.
     */
    default void showErrorMessage(String message) {
        showMessage(message);
    }

    /**
     * The confirm and cancel defaults keep the presenter's on...Success names, as in
     * PropTradeListView, while the screen implements its own ...Success names.
     */
    default void onConfirmOrderSuccess(BaseResult result) {
        confirmPropGoodsOrderSuccess(result);
    }

    default void showJudgerOrder(PropJudgerOrderResult result) {
        judgePropOrderSuccess(result);
    }

    default void onCancelOrderSuccess(BaseResult result) {
        cancelPropGoodsOrderSuccess(result);
    }
}
