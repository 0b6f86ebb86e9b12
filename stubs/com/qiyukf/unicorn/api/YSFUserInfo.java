// Stand-in for the Qiyu SDK's YSFUserInfo: the signed-in user the customer service sees (id, token, and a JSON
// array of labelled fields in data).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
