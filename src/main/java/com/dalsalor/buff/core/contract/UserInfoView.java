/*
 * Declares the account screen's callbacks for upload, WeChat bind and unbind, profile update, user
 * info, the SMS setting result and bank visibility. Each default forwards to one abstract method
 * with its arguments unchanged, so the presenter may use either name and the screen implements
 * only the abstract set.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.UserUploadResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of UserInfoPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface UserInfoView extends IView {
    void onUploadResult(UserUploadResult result);
    void onUnbindWechatResult(BaseResult baseResult, String wechatCode, String unionId);
    void showResultMessage(BaseResult result);
    void showUserInfo(UserInfoResult result);
    void onRefreshResult(BaseResult result, int arg);
    void showBankVisibility(AppLatestBindResult appLatestBindResult);
    void onBindWechatResult(BindWechatRsult wechatRsult, String wechatCode);

    default void onUploadSuccess(UserUploadResult result) {
        onUploadResult(result);
    }

    /**
     * Errors reuse IView's showMessage rather than a screen-specific method.
     */
    default void showError(String message) {
        showMessage(message);
    }

    /**
     * The WeChat code and unionId pass through unchanged, so the screen receives the values the
     * presenter sent with the unbind.
     */
    default void onCancelWechatBindSuccess(BaseResult baseResult, String wechatCode, String unionId) {
        onUnbindWechatResult(baseResult, wechatCode, unionId);
    }

    default void onUpdateUserInfoSuccess(BaseResult result) {
        showResultMessage(result);
    }

    default void onUserInfoSuccess(UserInfoResult result) {
        showUserInfo(result);
    }

    /**
     * The int passes to onRefreshResult as is; this interface gives it no meaning or range.
     */
    default void onSmsOpenSuccess(BaseResult result, int arg) {
        onRefreshResult(result, arg);
    }

    /**
     * The latest bank-bind result decides the bank entry's visibility through showBankVisibility.
     */
    default void onLatestBindSuccess(AppLatestBindResult appLatestBindResult) {
        showBankVisibility(appLatestBindResult);
    }

    default void onBindWechatSuccess(BindWechatRsult wechatRsult, String wechatCode) {
        onBindWechatResult(wechatRsult, wechatCode);
    }
}
