/*
 * Handles a click in the account security screen's WeChat popup. It sends a GrowingIO event with
 * wechat_has_authorize_go_on set to 2 and logs it. It then asks the presenter to bind WeChat with
 * this listener's openid and the bind result's openid, and closes the popup.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.presenter.AccountSecurityPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

public final class WechatBindPopupClickListener2 implements View.OnClickListener {
    public final AccountSecurityActivity activity;
    public final String openid;
    public final BindWechatRsult bindResult;

    public WechatBindPopupClickListener2(AccountSecurityActivity accountSecurityActivity, String str, BindWechatRsult bindWechatRsult) {
        this.activity = accountSecurityActivity;
        this.openid = str;
        this.bindResult = bindWechatRsult;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        AccountSecurityActivity activity = this.activity;
        TrackingParamsFiller.fillCommonParams(activity, object);
        // Only the put is guarded, so if it throws, the event, log and bind still go ahead with
        // just the common params.
        try {
            object.put("wechat_has_authorize_go_on", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        instance.track("wechat_has_authorize_pop_clicks", object);
        LogUtils.d("GrowIO", "个人中心-个人资料-微信已被关联弹窗-点击数");
        AccountSecurityPresenter presenter = activity.presenter;
        String wechatOAuthOpenid = this.bindResult.getWechatOAuthOpenid();
        // Both openids are passed as given, with no null or empty check here.
        presenter.bindWechat(this.openid, wechatOAuthOpenid);
        activity.popupWindow.dismiss();
    }
}
