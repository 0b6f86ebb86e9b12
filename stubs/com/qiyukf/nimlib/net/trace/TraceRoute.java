// Stand-in for the Qiyu SDK's TraceRoute (network diagnosis). The app's R8-merged dispatchers reach it through
// the static bridges a/b (obfuscated, kept as the app calls them); the SDK is not here, so nothing is traced.
package com.qiyukf.nimlib.net.trace;

public final class TraceRoute {
    private TraceRoute() {
    }

    public static void a(TraceRoute trace, String host) {
    }

    public static void b(TraceRoute trace, b_2 result) {
    }

    /** A trace result (obfuscated name, kept). */
    public static final class b_2 {
        private b_2() {
        }
    }
}
