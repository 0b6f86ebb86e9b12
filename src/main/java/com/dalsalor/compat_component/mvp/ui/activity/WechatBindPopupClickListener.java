/*
 * Handles a click in UserInfoActivity's popup about an already linked WeChat account. It sends a
 * GrowingIO event with the common tracking parameters plus a go-on flag, writes a debug log and
 * closes the tip popup.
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

public final class WechatBindPopupClickListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    public WechatBindPopupClickListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject params = new JSONObject();
        UserInfoActivity userInfoActivity = this.activity;
        TrackingParamsFiller.fillCommonParams(userInfoActivity, params);
        // A JSONException from put is only printed; the event is still tracked, just without the
        // flag.
        try {
            params.put("wechat_has_authorize_go_on", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        growingIO.track("wechat_has_authorize_pop_clicks", params);
        LogUtils.d("GrowIO", "个人中心-个人资料-微信已被关联弹窗-点击数");
        // Tracking and logging both finish before the popup is dismissed.
        userInfoActivity.getTipPopup().dismiss();
    }
}
