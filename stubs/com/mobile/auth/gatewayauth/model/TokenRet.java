// Stand-in for Aliyun number-auth's TokenRet: the JSON answer of a one-key login (read by the app with Gson):
// a result code, a message and, on success, the token.
package com.mobile.auth.gatewayauth.model;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
