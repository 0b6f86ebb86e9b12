// Stand-in for Xiaomi push's MiPushClient: there is no Mi push service here; setAlias is accepted and nothing is
// registered or sent outside the app (no command result ever arrives).
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static void setAlias(Context context, String alias, String category) {
    }
}
