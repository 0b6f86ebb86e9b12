/*
 * Callbacks a buy-record screen gets for expired login, payment, pay channel, cancel, load errors
 * and record pages. Each of the seven default methods forwards to exactly one abstract method, so
 * overriding the abstract one changes what both names do.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of AccountBuyRecourdPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface AccountBuyRecordView extends IView {
    void onLoginInvalid();
    void onPayOrderResult(OrderPayResult payResult);
    void showPayMethodDialog(BaseIntResult baseIntResult);
    void onCancelResult(BaseResult result);
    void onLoadError(String errorMessage);
    void appendRecords(AccountBuyRecordResult result);
    void onRecordsLoaded(AccountBuyRecordResult recordResult);

    default void showLoginExpired() {
        onLoginInvalid();
    }

    default void showPayResult(OrderPayResult payResult) {
        onPayOrderResult(payResult);
    }

    default void showPayChannel(BaseIntResult baseIntResult) {
        showPayMethodDialog(baseIntResult);
    }

    default void showCancelResult(BaseResult result) {
        onCancelResult(result);
    }

    /**
     * showError goes to onLoadError, not to IView's showMessage, so load errors reach whatever
     * that screen's onLoadError does.
     */
    default void showError(String errorMessage) {
        onLoadError(errorMessage);
    }

    /**
     * showMoreRecords reaches appendRecords and showRecords reaches onRecordsLoaded. Both take the
     * same result type, so a caller must choose the name that fits the page being delivered.
     */
    default void showMoreRecords(AccountBuyRecordResult result) {
        appendRecords(result);
    }

    default void showRecords(AccountBuyRecordResult recordResult) {
        onRecordsLoaded(recordResult);
    }
}
