package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of VerifiedPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface VerifiedView extends IView {
    void onVerifySuccess(BaseResult result);
    void onLoginExpired();

    default void onNotLoggedIn() {
        onLoginExpired();
    }

    default void showError(String message) {
        showMessage(message);
    }
}
