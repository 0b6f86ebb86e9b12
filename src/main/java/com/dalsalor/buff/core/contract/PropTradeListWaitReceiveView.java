/*
 * Declares what a wait-for-receipt prop trade list screen is told: a full list or an extra page,
 * login expiry, errors, order judgement and confirm or cancel results. Five default methods
 * forward presenter names to the screen's own callbacks. The confirm and cancel callbacks already
 * carry the presenter's names, so the screen implements those two directly.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PropTradeListWaitReceivePresenter: what its screen implements; the presenter's
 * other names for those methods delegate.
 */
public interface PropTradeListWaitReceiveView extends IView {
    void onConfirmOrderSuccess(BaseResult result);
    void onCancelOrderSuccess(BaseResult message);
    /**
     * Receives only the extra page; showData below receives a full list.
     */
    void appendResult(PropTradeListResult moreResult);
    void showData(PropTradeListResult propBagListResult);
    void onLoginInvalid();
    /**
     * Error text goes to this screen method, not to IView's showMessage as in
     * PropTradeListWaitDeliveryView.
     */
    void showError(String msg);
    void handleJudgerResult(PropJudgerOrderResult message);

    default void showMorePropTradeList(PropTradeListResult moreResult) {
        appendResult(moreResult);
    }

    default void showPropTradeList(PropTradeListResult propBagListResult) {
        showData(propBagListResult);
    }

    default void onLoginExpired() {
        onLoginInvalid();
    }

    default void showErrorMessage(String msg) {
        showError(msg);
    }

    default void showJudgerOrder(PropJudgerOrderResult message) {
        handleJudgerResult(message);
    }
}
