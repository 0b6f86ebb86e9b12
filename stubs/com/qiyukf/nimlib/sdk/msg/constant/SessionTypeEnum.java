// Stand-in for the Qiyu (NIM) SDK's SessionTypeEnum: the kind of a chat session; the app only passes it on.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    // no session type is named by the app
}
