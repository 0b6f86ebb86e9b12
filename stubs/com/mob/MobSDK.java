// Stand-in for MobTech's MobSDK (ShareSDK's base): the privacy consent and start-up are accepted; nothing is sent.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }

    public static void init(Context context) {
    }
}
