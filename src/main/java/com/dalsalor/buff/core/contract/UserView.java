/*
 * Declares the user page's callbacks: share image URL, coupon and message counts, user info and an
 * invalid login. Each default forwards to one abstract method, so the screen implements only the
 * five abstract ones.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.NumResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of UserPresenter: what its screen implements; the presenter's other names for those
 * methods delegate.
 */
public interface UserView extends IView {
    void showShare(String imgUrl);
    void showCouponNum(NumResult numResult);
    void onLoginInvalid();
    void showMessageNum(NumResult numResult);
    void showUserInfo(UserInfoResult userInfoResult);

    default void onShareStateNotified(String imgUrl) {
        showShare(imgUrl);
    }

    default void onCouponNum(NumResult numResult) {
        showCouponNum(numResult);
    }

    default void onNotLoggedIn() {
        onLoginInvalid();
    }

    /**
     * Errors reuse IView's showMessage, so no separate error display is declared.
     */
    default void showError(String message) {
        showMessage(message);
    }

    default void onMessageNum(NumResult numResult) {
        showMessageNum(numResult);
    }

    default void onUserInfo(UserInfoResult userInfoResult) {
        showUserInfo(userInfoResult);
    }
}
