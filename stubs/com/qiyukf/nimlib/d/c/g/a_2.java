// Stand-in for an internal of the Qiyu customer-service SDK (NetEase Unicorn / NIM; obfuscated, kept under the
// name the app's code uses). The app's R8-merged dispatchers reach it through the static bridge(s) below; the
// SDK is not here, so no such object is ever made and the bridge does nothing.
package com.qiyukf.nimlib.d.c.g;

public final class a_2 {
    private a_2() {
    }

    public static Object g(a_2 target, android.util.Pair<?, ?> pair) {
        return null;
    }
}
