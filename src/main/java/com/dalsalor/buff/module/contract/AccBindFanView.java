package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of AccBindFanPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface AccBindFanView extends IView {
    void showUserInfo(UserInfoResult data);
    void showFanUserList(FanUserListResult data);
    void setFanUserList(FanUserListResult fanUserList);
    void onLoginExpired();

    default void showError(String message) {
        showMessage(message);
    }

    default void showPopList(FanUserListResult fanUserList) {
        setFanUserList(fanUserList);
    }

    default void showLoginExpired() {
        onLoginExpired();
    }
}
