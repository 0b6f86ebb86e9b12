// Stand-in for an internal of the Qiyu customer-service SDK (NetEase Unicorn / NIM; obfuscated, kept under the
// name the app's code uses). The app's R8-merged dispatchers reach it through the static bridge(s) below; the
// SDK is not here, so no such object is ever made and the bridge does nothing.
package com.qiyukf.nimlib.l;

public final class d_2 {
    private d_2() {
    }

    public static void a(d_2 target, com.qiyukf.nimlib.sdk.NotificationFoldStyle style) {
    }
}
