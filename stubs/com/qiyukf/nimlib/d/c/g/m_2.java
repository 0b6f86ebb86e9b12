// Stand-in for an internal of the Qiyu customer-service SDK (NetEase Unicorn / NIM; obfuscated, kept under the
// name the app's code uses). The app's R8-merged dispatchers reach it through the static bridge(s) below; the
// SDK is not here, so no such object is ever made and the bridge does nothing.
package com.qiyukf.nimlib.d.c.g;

public final class m_2 {
    private m_2() {
    }

    public static Object g(com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum type) {
        return null;
    }
}
