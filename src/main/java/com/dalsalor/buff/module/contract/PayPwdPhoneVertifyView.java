package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PayPwdPhoneVertifyPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface PayPwdPhoneVertifyView extends IView {
    void showNextResult(BaseResult result);
    void showErrorMessage(String msg);
    void showVerifyResult(BaseResult result);

    default void onCodeRequested(BaseResult result) {
        showNextResult(result);
    }

    default void showError(String msg) {
        showErrorMessage(msg);
    }

    default void onCodeSubmitted(BaseResult result) {
        showVerifyResult(result);
    }
}
