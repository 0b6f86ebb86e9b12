package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of ServicePresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface ServiceView extends IView {
    void showServiceInfo(UserServiceResult.Service service);
    void showToast(String s);
    void onLoginInvalid();

    default void showErrorMessage(String s) {
        showToast(s);
    }

    default void reLogin() {
        onLoginInvalid();
    }
}
