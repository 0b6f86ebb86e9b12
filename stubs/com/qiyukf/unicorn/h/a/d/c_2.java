// Stand-in for an internal of the Qiyu customer-service SDK (NetEase Unicorn / NIM; obfuscated, kept under the
// name the app's code uses). c_2.a_2 and c_2.b_2 are card-message items that the app's dispatchers only
// pass on; none is ever made here.
package com.qiyukf.unicorn.h.a.d;

public final class c_2 {
    private c_2() {
    }

    public static final class a_2 {
        private a_2() {
        }
    }

    public static final class b_2 {
        private b_2() {
        }
    }
}
