// Stand-in for an Alipay security-SDK internal check (obfuscated in the SDK; kept under the name the app's code
// uses), asked by the device set-up whether this device is flagged for the SDK's special environment: never.
package com.alipay.apmobilesecuritysdk.common;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return false;
    }
}
