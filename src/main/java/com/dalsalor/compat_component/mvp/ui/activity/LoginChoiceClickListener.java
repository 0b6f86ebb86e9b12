/*
 * Listens for taps on the password popup's cancel button: it closes that popup, then shows the
 * login-choice popup anchored on the title bar again, passing itself to a LoginChoiceCallback so
 * that the activity and the row position stay reachable from either result.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;

public final class LoginChoiceClickListener implements View.OnClickListener {

    public final RechargeRecordActivity activity;
    public final int position;

    public LoginChoiceClickListener(RechargeRecordActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.qqPasswordPopup.dismiss();
        ConfirmPopupUtils.showButtonPopup(activity, "选择登录方式", activity.titleLayout, new LoginChoiceCallback(this), "您可以选择使用自己未登录过该游戏的个人QQ号，或领取平台账号", "领取平台账号", "使用个人QQ号(推荐)");
    }
}
