package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of FamCodePresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface FamCodeView extends IView {
    void handleLoginResult(UserInfoResult result);

    default void famLoginResult(UserInfoResult result) {
        handleLoginResult(result);
    }

    default void showErrorMsg(String message) {
        showMessage(message);
    }
}
