// Stand-in for an internal of the Qiyu customer-service SDK (NetEase Unicorn / NIM; obfuscated, kept under the
// name the app's code uses). a_2.a_3 is the callback of a support check, which an app dispatcher implements; the
// static bridges b/c do nothing, since the SDK is not here.
package com.qiyukf.nimlib.push.net.lbs;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        void onObtainedSupportive(Boolean supported);
    }

    public static void b(String name, Boolean[] result, a_3 callback) {
    }

    public static void c(Boolean[] result, CountDownLatch latch, Semaphore semaphore, Boolean supported) {
    }
}
