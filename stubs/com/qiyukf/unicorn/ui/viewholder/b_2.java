// Stand-in for an internal of the Qiyu customer-service SDK (NetEase Unicorn / NIM; obfuscated, kept under the
// name the app's code uses). The app's R8-merged dispatchers reach it through the static bridge(s) below; the
// SDK is not here, so no such object is ever made and the bridge does nothing.
package com.qiyukf.unicorn.ui.viewholder;

public final class b_2 {
    private b_2() {
    }

    public static void a(b_2 holder, com.qiyukf.unicorn.h.a.d.c_2.a_2 item, android.view.View view) {
    }

    public static void b(b_2 holder, com.qiyukf.unicorn.h.a.d.c_2.b_2 item, android.view.View view) {
    }

    public static void c(b_2 holder, com.qiyukf.unicorn.h.a.d.c_2.a_2 item, android.view.View view) {
    }

    public static void d(b_2 holder, com.qiyukf.unicorn.h.a.d.c_2.b_2 item, com.qiyukf.unicorn.h.a.d.c_2.a_2 group, android.view.View view) {
    }

    public static boolean e(b_2 holder, com.qiyukf.unicorn.h.a.d.c_2.a_2 item, android.view.View view, int position, com.qiyukf.unicorn.widget.flowlayout.FlowLayout parent) {
        return false;
    }
}
