// Stand-in for an internal of the Qiyu customer-service SDK (NetEase Unicorn / NIM; obfuscated, kept under the
// name the app's code uses). The app's R8-merged dispatchers reach it through the static bridge(s) below; the
// SDK is not here, so no such object is ever made and the bridge does nothing.
package com.qiyukf.nimlib.session;

public final class v_2 {
    private v_2() {
    }

    public static Object b(com.qiyukf.nimlib.sdk.msg.model.IMMessage message) {
        return null;
    }
}
