/*
 * ServiceCallback for AccountSecurityActivity's cancel-authorization popup. onSuccess asks the
 * presenter to unbind with two empty strings and then tracks a GrowingIO event with value 2;
 * onFailure only tracks the same event with value 1. Both use the event name as the property key
 * and add the common parameters first, so the outcomes differ only in that value and in the unbind
 * call.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.app.utils.ServiceCallback;
import com.dalsalor.compat_component.mvp.presenter.AccountSecurityPresenter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class WechatUnbindListener implements ServiceCallback {
    public final AccountSecurityActivity activity;

    public WechatUnbindListener(AccountSecurityActivity accountSecurityActivity) {
        this.activity = accountSecurityActivity;
    }

    @Override
    public final void onSuccess() {
        int i = AccountSecurityActivity.defaultCode;
        // mPresenter is cast to AccountSecurityPresenter, so the activity's presenter must be of
        // that type or a ClassCastException follows.
        BaseActivity baseActivity = this.activity;
        ((AccountSecurityPresenter) baseActivity.mPresenter).unbindWechat("", "");
        // Tracking starts only after the unbind request has been issued, so a tracking problem
        // cannot stop the request.
        AbstractGrowingIO mInstance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackingParamsFiller.fillCommonParams(baseActivity, jsonObject);
        try {
            jsonObject.put("user_info_cancel_authorize_pop_clicks", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 事件名 + 参数
        mInstance.track("user_info_cancel_authorize_pop_clicks", jsonObject);
        LogUtils.d("GrowIO", "个人中心-个人资料-解除微信授权弹窗-点击数");
    }

    @Override
    public final void onFailure() {
        AccountSecurityActivity accountSecurityActivity = this.activity;
        AbstractGrowingIO mInstance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackingParamsFiller.fillCommonParams(accountSecurityActivity, jsonObject);
        try {
            // Value 1 marks the failure branch, against 2 in onSuccess.
            jsonObject.put("user_info_cancel_authorize_pop_clicks", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 事件名 + 参数
        mInstance.track("user_info_cancel_authorize_pop_clicks", jsonObject);
        LogUtils.d("GrowIO", "个人中心-个人资料-解除微信授权弹窗-点击数");
    }
}
