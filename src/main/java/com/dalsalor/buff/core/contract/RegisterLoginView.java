/*
 * Declares what the register and login screen is told: code-send results, errors, login, code
 * login and registration results, a dialog choice and a voice-code message. Seven defaults forward
 * the presenter's on... names to eight abstract callbacks. Some defaults share a target, so the
 * screen cannot tell those sources apart.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of RegisterLoginPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface RegisterLoginView extends IView {
    void onSendCodeResult(BaseResult entity);
    void showErrorMessage(String message);
    void onLoginSuccess(UserInfoResult userInfoEntity);
    void onCodeSent(BaseResult entity);
    void onCodeLoginSuccess(UserInfoResult userInfoEntity);
    void onRegisterSuccess(UserInfoResult entity);
    void showDialogForAction(int i);
    void onVoiceCodeSent(String errorMessage);

    default void onSendCodeSuccess(BaseResult entity) {
        onSendCodeResult(entity);
    }

    /**
     * A failed code send shows up as a plain error message, the same path as any other error text.
     */
    default void onSendCodeFailed(String message) {
        showErrorMessage(message);
    }

    /**
     * Account login and WeChat login both land in onLoginSuccess; a screen that must treat them
     * differently has to override one of these defaults.
     */
    default void onLoginResult(UserInfoResult userInfoEntity) {
        onLoginSuccess(userInfoEntity);
    }

    default void onWechatLoginResult(UserInfoResult userInfoEntity) {
        onLoginSuccess(userInfoEntity);
    }

    /**
     * A voice-code result goes to onCodeSent, not to onVoiceCodeSent, which takes a String and is
     * called only directly.
     */
    default void onVoiceCodeResult(BaseResult entity) {
        onCodeSent(entity);
    }

    default void onCodeLoginType(UserInfoResult userInfoEntity) {
        onCodeLoginSuccess(userInfoEntity);
    }

    default void onRegisterResult(UserInfoResult entity) {
        onRegisterSuccess(entity);
    }
}
