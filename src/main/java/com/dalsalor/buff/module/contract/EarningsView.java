package com.dalsalor.buff.module.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of EarningsPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface EarningsView extends IView {
    void onLoginInvalid();
    void setTitleMode(String mode);

    default void showPromoterStatus(String message) {
        showMessage(message);
    }

    default void needLogin() {
        onLoginInvalid();
    }

    default void showErrorMsg(String message) {
        showMessage(message);
    }
}
