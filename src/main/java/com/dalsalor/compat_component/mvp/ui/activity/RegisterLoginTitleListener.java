/*
 * Handles the back button of RegisterLoginActivity's title bar. With no openId the page exits at
 * once. With an openId it first shows a confirmation popup about giving up phone linking and
 * tracks that the popup was shown. The popup's two callbacks track the user's choice as status 2
 * or 1, and only onFailure closes the page. The right-side title buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Activity;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;
import com.dalsalor.compat_component.app.utils.ServiceCallback;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public final class RegisterLoginTitleListener implements TitleLayout.TitleListener {
    public final RegisterLoginActivity activity;

    public RegisterLoginTitleListener(RegisterLoginActivity activity) {
        this.activity = activity;
    }

    @Override // com.dalsalor.compat_component.app.view.TitleLayout.TitleListener
    public final void onClickBack() {
        RegisterLoginActivity registerLoginActivity = this.activity;
        // Without an openId, back posts "login_finish", returns RESULT_CANCELED, hides an open
        // keyboard and closes.
        if (StringUtil.isEmpty(registerLoginActivity.openId)) {
            // The empty payload is posted under the "login_finish" tag before the page closes, so
            // subscribers to that tag receive it while the activity is still alive.
            EventBus.getDefault().post("", "login_finish");
            registerLoginActivity.setResult(Activity.RESULT_CANCELED);
            // toggleSoftInput flips the keyboard, so it is called only when keyboardVisible is
            // true; otherwise it could open a keyboard instead of hiding it.
            if (registerLoginActivity.keyboardVisible) {
                KeyboardUtils.toggleSoftInput(registerLoginActivity);
            }
            registerLoginActivity.finish();
            return;
        }
        // The popup is anchored on titleLayout, and the two trailing strings are its button
        // labels. Which button triggers onSuccess and which triggers onFailure is decided inside
        // ConfirmPopupUtils.
        ConfirmPopupUtils.showButtonPopup(registerLoginActivity, "您是否要放弃关联手机号", registerLoginActivity.titleLayout, new ServiceCallback() {

            @Override // com.dalsalor.compat_component.app.utils.ServiceCallback
            public final void onSuccess() {
                // onSuccess only tracks status 2 and leaves the page open, so the user stays on
                // the login screen.
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject jsonObject = new JSONObject();
                TrackingParamsFiller.fillCommonParams(RegisterLoginTitleListener.this.activity, jsonObject);
                try {
                    jsonObject.put("cancel_authorize_pop_click_status", 2);
                    instance.track("code_login_cancel_authorize_pop_clicks", jsonObject);
                    LogUtils.d("GrowIO", "验证码登录页放弃关联弹窗点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override // com.dalsalor.compat_component.app.utils.ServiceCallback
            public final void onFailure() {
                // This repeats the no-openId exit steps (event post, RESULT_CANCELED, keyboard
                // toggle, finish) and adds tracking with status 1.
                EventBus.getDefault().post("", "login_finish");
                RegisterLoginActivity loginActivity = RegisterLoginTitleListener.this.activity;
                loginActivity.setResult(Activity.RESULT_CANCELED);
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject jsonObject = new JSONObject();
                TrackingParamsFiller.fillCommonParams(loginActivity, jsonObject);
                try {
                    jsonObject.put("cancel_authorize_pop_click_status", 1);
                    instance.track("code_login_cancel_authorize_pop_clicks", jsonObject);
                    LogUtils.d("GrowIO", "验证码登录页放弃关联弹窗点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (loginActivity.keyboardVisible) {
                    KeyboardUtils.toggleSoftInput(loginActivity);
                }
                loginActivity.finish();
            }
        }, "放弃关联手机号，将无法享受积分成长、专属折扣、客服服务等用户特权", "放弃", "我再想想");
        // The show event is tracked right after the popup is requested, whatever the user later
        // chooses. It needs no try block because no put is made on the JSON object.
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackingParamsFiller.fillCommonParams(registerLoginActivity, jsonObject);
        instance.track("code_login_cancel_authorize_pop_shows", jsonObject);
        LogUtils.d("GrowIO", "验证码登录页放弃关联弹窗浏览数");
    }

    @Override // com.dalsalor.compat_component.app.view.TitleLayout.TitleListener
    public final void onClickRight1() {
    }

    @Override // com.dalsalor.compat_component.app.view.TitleLayout.TitleListener
    public final void onClickRight2() {
    }
}
