/*
 * Handles the login response from OneKeyLoginHelper.requestLogin on the main thread. A response
 * code of 0 saves the user, posts EventBus events and tracks a success. Any other code shows the
 * server's message and tracks a failure. Both outcomes end by releasing the shared auth helper.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;

import org.simple.eventbus.EventBus;

import app.common.CommonUtils;
import app.sdk.SdkHelper;
import io.reactivex.functions.Consumer;

public final class LoginResultConsumer implements Consumer {
    /**
     * The register mode passed to requestLogin. It is used only to flag mode 2 in one-click
     * tracking; event selection reads the static OneKeyLoginHelper.loginType instead.
     */
    public final int loginType;

    public final Context context;

    public LoginResultConsumer(Activity activity, int loginType) {
        this.context = activity;
        this.loginType = loginType;
    }

    @Override
    public void accept(Object value) throws Exception {
        UserInfoResult userInfoResult = (UserInfoResult) value;
        LogUtils.e("xxxxxx", "newLogin:" + userInfoResult.toString() + "type" + OneKeyLoginHelper.loginType);
        if (userInfoResult.getCode() == 0) {
            OneKeyLoginHelper.saveUserInfo(userInfoResult);
            // Posts the user data under a tag for subscribers, then posts the VIP popup trigger.
            EventBus.getDefault().post(userInfoResult.getData(), "login_result_data");
            EventBus.getDefault().post("", "vip_pop_show");
            // Types 1 to 6 each post their own tag; any other value, including 0 or a negative
            // number, posts none.
            if (OneKeyLoginHelper.loginType == 1) {
                EventBus.getDefault().post("", "login_result_type1");
            } else if (OneKeyLoginHelper.loginType == 2) {
                EventBus.getDefault().post("", "login_result_type2");
            } else if (OneKeyLoginHelper.loginType == 3) {
                EventBus.getDefault().post("", "login_result_type3");
            } else if (OneKeyLoginHelper.loginType == 4) {
                EventBus.getDefault().post("", "login_result_type4");
            } else if (OneKeyLoginHelper.loginType == 5) {
                EventBus.getDefault().post("", "login_result_type5");
            } else if (OneKeyLoginHelper.loginType == 6) {
                EventBus.getDefault().post("", "login_result_type6");
            }

            SdkHelper.showToast(Toast.LENGTH_SHORT, "登录成功", context);
            // A negative static loginType marks a WeChat code login. After tracking, it is
            // replaced by its absolute value, so -3 becomes 3 and a later response is tracked as a
            // one-click login.
            if (OneKeyLoginHelper.loginType < 0) {
                CommonUtils.trackWechatCodeLogin(context, 1, 1);
                OneKeyLoginHelper.loginType = Math.abs(OneKeyLoginHelper.loginType);
            } else {
                CommonUtils.trackOneClickLogin(context, 1, 1, loginType == 2);
            }
        } else {
            SdkHelper.showToast(Toast.LENGTH_SHORT, userInfoResult.getMessage(), context);
            if (OneKeyLoginHelper.loginType < 0) {
                // 1 成功 2 失败
                CommonUtils.trackWechatCodeLogin(context, 2, 1);
                OneKeyLoginHelper.loginType = Math.abs(OneKeyLoginHelper.loginType);
            } else {
                CommonUtils.trackOneClickLogin(context, 2, 1, loginType == 2);
            }
        }
        // Runs after either outcome, so the auth page is closed and the helper dropped.
        OneKeyLoginHelper.releaseAuthHelper();

    }
}
