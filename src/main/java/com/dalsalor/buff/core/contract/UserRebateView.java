package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.UserRebateResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of UserRebatePresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface UserRebateView extends IView {
    void appendResults(UserRebateResult rebateResult);
    void showRebateResult(UserRebateResult rebateResult);
    void onLoginExpired();
    void stopRefreshing(String result);

    default void onRebatesAppended(UserRebateResult rebateResult) {
        appendResults(rebateResult);
    }

    default void onRebatesLoaded(UserRebateResult rebateResult) {
        showRebateResult(rebateResult);
    }

    default void showError(String message) {
        showMessage(message);
    }

    default void onNotLoggedIn() {
        onLoginExpired();
    }
}
