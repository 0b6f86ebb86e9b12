/*
 * Service callback for the user info screen's cancel-authorization popup. On success it asks the
 * presenter to cancel the binding, passing two empty strings. Both outcomes then send the same
 * tracking event, filled with common parameters. The event value is 2 on success and 1 on failure,
 * and each outcome ends with a debug log.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.app.utils.ServiceCallback;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoAuthCancelListener implements ServiceCallback {

    public final UserInfoActivity activity;

    public UserInfoAuthCancelListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.mPresenter.cancelWechatBind("", "");

        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        TrackingParamsFiller.fillCommonParams(activity, object);
        // A JSONException from put is only printed; the event is still tracked with whatever the
        // object already holds.
        try {
            object.put("user_info_cancel_authorize_pop_clicks", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        instance.track("user_info_cancel_authorize_pop_clicks", object);
        LogUtils.d("GrowIO", "个人中心-个人资料-解除微信授权弹窗-点击数");
    }

    @Override
    public void onFailure() {
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        TrackingParamsFiller.fillCommonParams(activity, object);
        try {
            // Value 1 marks the failure path, against 2 in onSuccess, under the same event and
            // property name.
            object.put("user_info_cancel_authorize_pop_clicks", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        instance.track("user_info_cancel_authorize_pop_clicks", object);
        LogUtils.d("GrowIO", "个人中心-个人资料-解除微信授权弹窗-点击数");
    }
}
