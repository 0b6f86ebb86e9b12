/*
 * JavaScript object injected into a WebView so the page can call native code. Calls to event pass
 * a JSON string whose "action" picks a handler from EventManager. Before execute runs, the handler
 * receives the action name, this interface's context and the weak WebView reference.
 * getLoginStatus gives a quick login check without going through the event registry.
 */
package com.dalsalor.common.jssdk;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dalsalor.common.utils.AppParamsUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 这个是注入的js接口
 */

public class WebInterface {

    private final Context mContext;
    /**
     * A weak reference keeps this bridge from holding the WebView in memory. Events must check for
     * a null WebView, as ClearHistoryEvent does.
     */
    private final WeakReference<WebView> webViewRef;

    private WebInterface(Context context, WeakReference<WebView> webView) {
        this.mContext = context;
        this.webViewRef = webView;
    }

    public static WebInterface create(Context context, WebView webView) {
        WeakReference<WebView> wk = new WeakReference<>(webView);
        return new WebInterface(context, wk);
    }

    @JavascriptInterface
    public String event(String param) {
        try {
            JSONObject jsonObject = new JSONObject(param);
            Log.e("xxx", param);
            // getString throws when "action" is missing, so such a request ends in the catch and
            // returns null.
            String action = jsonObject.getString("action");
            Event event = EventManager.getInstance().createEvent(action);
            if (event != null){
                // These setters change the shared registered instance, so its fields hold the
                // values of the most recent call.
                event.setAction(action);
                event.setContext(mContext);
                event.setWebViewRef(webViewRef);
                return event.execute(param);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @JavascriptInterface
    public String getLoginStatus(){
        JSONObject jsonObject = new JSONObject();
        try {
            // The page receives code 0 when the user is logged in and code 1001 when not.
            if (AppParamsUtils.isLogin()){
                jsonObject.put("code",0);
                jsonObject.put("msg","登录成功");
            }else{
                jsonObject.put("code",1001);
                jsonObject.put("msg","未登录");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();

    }


}
