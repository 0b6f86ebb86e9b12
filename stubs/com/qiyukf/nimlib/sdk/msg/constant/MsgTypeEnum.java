// Stand-in for the Qiyu (NIM) SDK's MsgTypeEnum: the kind of a chat message, with its protocol value.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    ; // no message type is named by the app

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
