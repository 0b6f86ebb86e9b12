package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of DrawingsPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface DrawingsView extends IView {
    void showUserInfo(UserInfoResult userInfo);
    void showWithdrawResult(BaseResult result);
    void onLoginInvalid();
    void showError(String message);

    default void onWithdrawalSuccess(BaseResult result) {
        showWithdrawResult(result);
    }

    default void needLogin() {
        onLoginInvalid();
    }

    default void showErrorMsg(String message) {
        showError(message);
    }
}
