/*
 * Handles the UserInfoResult of a WeChat-authorized login for MainPresenter. Code 0 shows the user
 * info with the captured loginType, 1027 copies the returned openid into the SendAuth response and
 * starts one-key login, and any other code toasts the message and records a tracking event. The
 * presenter, loginType, WeChat response and Activity are all captured at construction.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.app.Activity;
import android.view.View;

import com.dalsalor.compat_component.app.utils.OneKeyLoginHelper;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.common.CommonUtils;
import app.sdk.SdkHelper;
import io.reactivex.functions.Consumer;

public final class WechatAuthUserInfoConsumer implements Consumer {
    public final MainPresenter presenter;

    public final int loginType;

    public final SendAuth.Resp resp;

    public final Activity activity;

    public WechatAuthUserInfoConsumer(MainPresenter mainPresenter, int loginType, SendAuth.Resp resp, Activity activity) {
        this.presenter = mainPresenter;
        this.loginType = loginType;
        this.resp = resp;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainPresenter presenter = this.presenter;
        int loginType = this.loginType;
        SendAuth.Resp resp = this.resp;
        Activity activity = this.activity;
        UserInfoResult it = (UserInfoResult) obj;
        if (it.getCode() == 0) {
            presenter.rootView.showUserInfo(it, loginType);
        } else if (it.getCode() == 1027) {
            // WeChat authorized but no phone number bound yet
            resp.openId = it.getWechatOAuthOpenid();
            SdkHelper.showToast(0, "微信授权成功，请绑定手机号", activity);
            // A new View built on the Activity is passed in, along with resp, which now carries
            // the openid set above.
            OneKeyLoginHelper.startOneKeyLogin(activity, resp, new View(activity), loginType);
        } else {
            presenter.rootView.showToast(it.getMessage());
            // A negative loginType reports through trackWechatCodeLogin, and zero or above through
            // trackOneClickLogin; for example, loginType -1 takes the first branch.
            if (loginType < 0) {
                CommonUtils.trackWechatCodeLogin(activity, 3, 0);
            } else {
                CommonUtils.trackOneClickLogin(activity, 3, 0, true);
            }
        }
    }
}
