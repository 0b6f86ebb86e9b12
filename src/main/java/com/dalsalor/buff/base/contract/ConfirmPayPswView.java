package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of ConfirmPayPswPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface ConfirmPayPswView extends IView {
    void handlePayResult(BaseResult result);
    void handleLoginInvalid();
    void showError(String errorMsg);

    default void onPayPasswordUpdated(BaseResult result) {
        handlePayResult(result);
    }

    default void onLoginRequired() {
        handleLoginInvalid();
    }
}
