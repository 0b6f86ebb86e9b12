// Stand-in for an internal of the Qiyu customer-service SDK (NetEase Unicorn / NIM; obfuscated, kept under the
// name the app's code uses). d_2.a_2 is the SDK's transform callback, which several of the app's R8-merged
// dispatchers implement; the SDK is not here, so it never calls them.
package com.qiyukf.nimlib.r;

public final class d_2 {
    private d_2() {
    }

    public interface a_2<A, B> {
        B transform(A value);
    }
}
