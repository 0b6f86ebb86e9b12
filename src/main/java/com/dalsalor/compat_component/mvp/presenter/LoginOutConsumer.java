/*
 * Completes logout when the reply arrives, whatever its code. It posts a login_out event, clears
 * login state, empties the stored bbs login data, and saves the family code as the invite code. It
 * then returns result code 1 to the caller and closes the activity.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.app.Activity;
import android.content.Intent;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import org.simple.eventbus.EventBus;

import io.reactivex.functions.Consumer;

public final class LoginOutConsumer implements Consumer {
    public final Activity activity;

    public LoginOutConsumer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this.activity);
        PreferencesUtils.putString(this.activity, "bbs_login_data", "");
        PreferencesUtils.putString(this.activity, "invite_code", AppParamsUtils.getFamilyCode(this.activity));
        // The result is set before finish so that the caller receives result code 1 with an empty
        // Intent.
        this.activity.setResult(1, new Intent());
        this.activity.finish();
    }
}
