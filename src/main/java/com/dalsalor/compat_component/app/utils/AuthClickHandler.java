/*
 * Serves the one-click login page both as an RxJava error consumer and as its control-click
 * listener, keeping OneKeyLoginHelper.privacyChecked in step with the page's agreement checkbox.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.AuthUIControlClickListener;

import org.json.JSONObject;

import app.sdk.SdkHelper;
import io.reactivex.functions.Consumer;

public final class AuthClickHandler implements Consumer, AuthUIControlClickListener {

    /**
     * Used for every toast, including the one in onClick, which ignores the context the SDK passes
     * in.
     */
    public final Activity activity;

    public AuthClickHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) {
        // As an error consumer it ignores the throwable and always shows the same fixed failure
        // toast.
        SdkHelper.showToast(Toast.LENGTH_SHORT, "获取信息失败，打开7鱼客服失败", activity);
    }

    /**
     * 授权页控件点击回调
     *
     * @param code    控件编码
     * @param context 当前页面上下文
     * @param jsonObj 控件状态（JSON）
     */
    @Override
    public void onClick(String code, Context context, String jsonObj) {
        Activity activity = this.activity;
        try {
            // Every click on any control reloads privacyChecked from the isChecked field. Bad JSON
            // or a missing field throws, is caught below, and leaves the flag unchanged.
            JSONObject jsonObject = new JSONObject(jsonObj);
            OneKeyLoginHelper.privacyChecked = jsonObject.getBoolean("isChecked");
            // Only code 700002, with the box still unticked, shows the reminder toast.
            if ("700002".equals(code) && !OneKeyLoginHelper.privacyChecked) {
                // CMCC and CUCC each map to their own carrier name; any other value, null
                // included, falls through to the third name.
                String supplierName = ("CMCC".equals(OneKeyLoginHelper.authHelper.getCurrentCarrierName())) ? "中国移动"
                        : ("CUCC".equals(OneKeyLoginHelper.authHelper.getCurrentCarrierName()) ? "中国联通" : "中国电信");
                String str = String.format("请选勾选同意《%s认证服务条款》和《服务协议》、《隐私协议》", supplierName);
                SdkHelper.showToast(Toast.LENGTH_SHORT, str, activity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
