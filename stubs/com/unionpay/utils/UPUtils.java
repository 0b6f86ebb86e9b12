// Stand-in for the UnionPay SDK's UPUtils (its member is obfuscated; kept as e, as the app's code calls it):
// e(context, value, key) keeps a value in the app's own preferences file "unionpay".
package com.unionpay.utils;

import android.content.Context;

public final class UPUtils {
    private UPUtils() {
    }

    public static void e(Context context, String value, String key) {
        context.getSharedPreferences("unionpay", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
