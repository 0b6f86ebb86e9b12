// Stand-in for an internal of the Qiyu customer-service SDK (NetEase Unicorn / NIM; obfuscated, kept under the
// name the app's code uses). The app's R8-merged dispatchers reach it through the static bridge(s) below; the
// SDK is not here, so no such object is ever made and the bridge does nothing.
package com.qiyukf.nimlib.network;

public final class a_2 {
    private a_2() {
    }

    public static void b(a_2 target, boolean available, com.qiyukf.nimlib.network.a.a_2 state) {
    }
}
