/*
 * Handles a click on UserInfoActivity's tip popup. It tracks a "wechat_has_authorize_pop_clicks"
 * event and writes a debug log. It then binds WeChat through the presenter with the bind code and
 * the OAuth openid from the bind result, and finally dismisses the tip popup. The bind code and
 * result are fixed when the listener is created.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.presenter.UserInfoPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

public final class WechatAuthPopupClickListener implements View.OnClickListener {
    public final UserInfoActivity userInfoActivity;
    public final String bindCode;
    public final BindWechatRsult bindWechatRsult;

    public WechatAuthPopupClickListener(UserInfoActivity userInfoActivity, String str, BindWechatRsult bindWechatRsult) {
        this.userInfoActivity = userInfoActivity;
        this.bindCode = str;
        this.bindWechatRsult = bindWechatRsult;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        UserInfoActivity activity = this.userInfoActivity;
        // Common tracking fields are filled into the same object before the event-specific key is
        // added.
        TrackingParamsFiller.fillCommonParams(activity, object);
        try {
            // A failing put is only printed, and the event is still tracked, possibly without this
            // key.
            object.put("wechat_has_authorize_go_on", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        instance.track("wechat_has_authorize_pop_clicks", object);
        LogUtils.d("GrowIO",
                "\u4e2a\u4eba\u4e2d\u5fc3-\u4e2a\u4eba\u8d44\u6599-\u5fae\u4fe1\u5df2\u88ab\u5173\u8054\u5f39\u7a97-\u70b9\u51fb\u6570");
        UserInfoPresenter presenter = activity.presenter;
        String wechatOAuthOpenid = bindWechatRsult.getWechatOAuthOpenid();
        // The bind request is started before the tip popup is dismissed.
        presenter.bindWechat(bindCode, wechatOAuthOpenid);
        activity.getTipPopup().dismiss();
    }
}
