// Stand-in for the Alipay SDK's APAuthInfo: the parameters of an Alipay authorisation; the app's code reads only
// the redirect URI, to which an unavailable authorisation reports its result code.
package com.alipay.sdk.auth;

public class APAuthInfo {
    private final String redirectUri;

    public APAuthInfo(String appId, String productId, String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public String getRedirectUri() {
        return redirectUri;
    }
}
