/*
 * Declares what the public-account binding screen is told: user info, account info and the results
 * of unbinding, binding and setting the notice state. The result callbacks also carry values the
 * presenter passes alongside the response, so the screen knows which request a result answers.
 * Three defaults forward the presenter's on... names to them.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.WeChartPublicRes;
import com.jess.arms.mvp.IView;

/**
 * View contract of PublicAccountBindActPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface PublicAccountBindActView extends IView {
    void showUserInfo(UserInfoResult userInfoResult);
    void showAccountInfo(WeChartPublicRes accountRes);
    /**
     * unionId and openId come back with the unbind result, so the screen needs no separate record
     * of which account it asked to unbind.
     */
    void unbindWechatResult(BaseResult result, String unionId, String openId);
    /**
     * The authcode used for binding comes back with the bind result.
     */
    void bindWechatResult(BindWechatRsult wechatRsult, String authcode);
    /**
     * targetState is the notice state that was requested, handed back so the screen can apply or
     * undo it according to the result.
     */
    void setNoticeResult(BaseResult result, boolean targetState);

    default void onUnbindWechatResult(BaseResult result, String unionId, String openId) {
        unbindWechatResult(result, unionId, openId);
    }

    default void onBindWechatResult(BindWechatRsult wechatRsult, String authcode) {
        bindWechatResult(wechatRsult, authcode);
    }

    default void onNoticeStateResult(BaseResult result, boolean targetState) {
        setNoticeResult(result, targetState);
    }
}
