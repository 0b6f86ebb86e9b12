/*
 * Declares what the withdrawal screen implements: toggling its submit control, showing the fetched
 * bank code and showing the withdraw result. Each default method forwards to one abstract one.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetBankCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of TranceBalancePresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface TranceBalanceView extends IView {
    void setCommitEnabled(boolean enable);
    void onBankCodeLoaded(GetBankCodeResult response);
    void showWithdrawResult(WithdrawResult result);

    default void setSubmitEnabled(boolean enable) {
        setCommitEnabled(enable);
    }

    default void onBankCodeSuccess(GetBankCodeResult response) {
        onBankCodeLoaded(response);
    }

    /**
     * Errors go to IView's own showMessage, so the screen has no separate error method to
     * implement.
     */
    default void showError(String message) {
        showMessage(message);
    }

    default void onSubmitSuccess(WithdrawResult result) {
        showWithdrawResult(result);
    }
}
