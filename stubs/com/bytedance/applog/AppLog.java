// Stand-in for ByteDance AppLog (the app's code named it h8.a_2), the Rangers analytics client. It records
// nothing and sends nothing outside the app: start-up and the user id are kept, no event leaves. Its members keep
// the obfuscated names the app's code calls: b(userId) sets or (null) clears the logged-in user's id;
// a(context, config, activity) starts it from an Activity; a is the default instance and b the flag that the
// default instance has been started.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

public final class AppLog {
    public static final Instance a = new Instance();
    public static boolean b;

    private static String userUniqueId;

    private AppLog() {
    }

    public static void b(String userId) {
        userUniqueId = userId;
    }

    public static void a(Context context, InitConfig config, Activity activity) {
        a.m(context, config);
    }

    /** The default AppLog instance: m(context, config) starts it (keeps the config); r is its auto-start flag. */
    public static final class Instance {
        public boolean r;
        private InitConfig config;

        public void m(Context context, InitConfig config) {
            this.config = config;
        }
    }
}
