/*
 * Callbacks a screen receives for account-security results: user info, WeChat bind and unbind, and
 * a type-tagged refresh. Each default method passes its arguments unchanged to one abstract
 * method, so implementers write four methods and calls under either name reach them.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of AccountSecurityPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface AccountSecurityView extends IView {
    void showUserInfo(UserInfoResult result);
    void onBindWechatResult(BindWechatRsult result, String wechatCode);
    void onWechatUnbindResult(BaseResult result, String wechatCode, String openid);
    void onRefreshResult(BaseResult result, int type);

    default void onWechatBind(BindWechatRsult result, String wechatCode) {
        onBindWechatResult(result, wechatCode);
    }

    default void onWechatCancelBind(BaseResult result, String wechatCode, String openid) {
        onWechatUnbindResult(result, wechatCode, openid);
    }

    /**
     * The int type is passed through untouched, so its meaning is left to the implementer of
     * onRefreshResult.
     */
    default void onSmsModified(BaseResult result, int type) {
        onRefreshResult(result, type);
    }
}
