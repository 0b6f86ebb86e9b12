// Stand-in for an internal of the Qiyu customer-service SDK (NetEase Unicorn / NIM; obfuscated, kept under the
// name the app's code uses). b_2.a_2 is the SDK's HTTP response callback, which an app dispatcher implements; the
// SDK is not here, so it never calls it.
package com.qiyukf.nimlib.net.a.d;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
        void onResponse(String response, int code, Throwable error);
    }
}
