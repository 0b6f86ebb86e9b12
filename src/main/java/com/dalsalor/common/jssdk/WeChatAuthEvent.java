/*
 * Asks the app to start WeChat authorization by posting an empty string to the EventBus under the
 * tag "wechart_auth". It then replies to the page with a success JSON string.
 */
package com.dalsalor.common.jssdk;

import com.dalsalor.common.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     @description: 微信授权接口
 * </pre>
 */

public class WeChatAuthEvent extends Event {

    @Override
    public String execute(String param) {
        JSONObject jsonObject = new JSONObject();
        try {
            LogUtils.d(getClass().getSimpleName(), "execute: 调起微信授权....");
            // The post only notifies subscribers of that tag. The reply reports success even if no
            // subscriber handles it.
            EventBus.getDefault().post("", "wechart_auth");
            jsonObject.put("code", 0);
            jsonObject.put("msg", "success");
        } catch (JSONException e) {
            LogUtils.e(WeChatAuthEvent.class.getSimpleName(), " error:" + e.getMessage());
            e.printStackTrace();
        }
        // A string is returned even on a JSON error, at worst an object missing some fields.
        return jsonObject.toString();
    }
}
