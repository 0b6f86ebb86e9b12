/*
 * Handles a click in the account-security popup. It first reports a tracking event built from the
 * common parameters plus one flag, then closes the activity's popupWindow, so every click both
 * records and dismisses.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountSecurityClickListener implements View.OnClickListener {
    public final AccountSecurityActivity activity;

    public AccountSecurityClickListener(AccountSecurityActivity accountSecurityActivity) {
        this.activity = accountSecurityActivity;
    }

    @Instrumented
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jSONObject = new JSONObject();
        AccountSecurityActivity accountSecurityActivity = this.activity;
        // Common parameters are filled before the flag is added. A JSONException from put is only
        // printed, so the event is still tracked, just without the flag.
        TrackingParamsFiller.fillCommonParams(accountSecurityActivity, jSONObject);
        try {
            jSONObject.put("wechat_has_authorize_go_on", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        instance.track("wechat_has_authorize_pop_clicks", jSONObject);
        LogUtils.d("GrowIO", "个人中心-个人资料-微信已被关联弹窗-点击数");
        // Dismissal comes last, after the event is sent and logged.
        accountSecurityActivity.popupWindow.dismiss();
    }
}
