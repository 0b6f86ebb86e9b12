// Stand-in for Aliyun number-auth's TokenResultListener: the answer of a one-key login, a TokenRet as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
