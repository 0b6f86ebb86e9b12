// Stand-in for the Qiyu (NIM) SDK's LoginInfo (an account and token); the app's dispatchers only pass it on.
package com.qiyukf.nimlib.sdk.auth;

public class LoginInfo {
    public LoginInfo(String account, String token) {
    }
}
