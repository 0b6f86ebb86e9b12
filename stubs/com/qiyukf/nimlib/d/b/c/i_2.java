// Stand-in for an internal of the Qiyu customer-service SDK (NetEase Unicorn / NIM; obfuscated, kept under the
// name the app's code uses). The app's R8-merged dispatchers reach it through the static bridge(s) below; the
// SDK is not here, so no such object is ever made and the bridge does nothing.
package com.qiyukf.nimlib.d.b.c;

public final class i_2 {
    private i_2() {
    }

    public static void b(com.qiyukf.nimlib.d.d.c.k_2 target, com.qiyukf.nimlib.d.d.a_2 value) {
    }
}
