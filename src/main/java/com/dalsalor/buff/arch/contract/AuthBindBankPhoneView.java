package com.dalsalor.buff.arch.contract;

import com.dalsalor.compat_component.mvp.model.entity.AuthPhoneBean;
import com.jess.arms.mvp.IView;

/**
 * View contract of AuthBindBankPhoneActPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface AuthBindBankPhoneView extends IView {
    void showBindSuccess(AuthPhoneBean.DataListBean dataListBean);
    void showToast(String message);
    void showError(String msg);

    default void onPhoneCodeVerified(AuthPhoneBean.DataListBean dataListBean) {
        showBindSuccess(dataListBean);
    }

    default void onPhoneCodeFailed(String message) {
        showToast(message);
    }

    default void showErrorMessage(String msg) {
        showError(msg);
    }
}
