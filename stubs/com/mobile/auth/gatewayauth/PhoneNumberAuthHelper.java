// Stand-in for Aliyun's one-key number auth (PhoneNumberAuthHelper). There is no carrier network here, so
// one-key login is not available: checkEnvAvailable() answers false, the way the app's code checks it, and the
// code goes on to its SMS login screen. A getLoginToken call anyway answers through onTokenFailed with
// {"code":"600024","msg":"一键登录不可用"} (any code but 700000 sends the app to SMS login). The page's settings
// are accepted and kept, nothing is shown, and no carrier is known (getCurrentCarrierName is "").
package com.mobile.auth.gatewayauth;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    public static final String CODE_ENV_NOT_AVAILABLE = "600024";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public String getCurrentCarrierName() {
        return "";
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registerViews.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        TokenResultListener listener = authListener;
        if (listener != null) {
            listener.onTokenFailed("{\"code\":\"" + CODE_ENV_NOT_AVAILABLE + "\",\"msg\":\"一键登录不可用\"}");
        }
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
