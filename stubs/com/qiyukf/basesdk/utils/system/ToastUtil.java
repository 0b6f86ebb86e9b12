// Stand-in for the Qiyu SDK's ToastUtil: shows a toast in the context given to Unicorn.init (none before it).
package com.qiyukf.basesdk.utils.system;

import android.content.Context;
import android.widget.Toast;

import com.qiyukf.unicorn.api.Unicorn;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(String text) {
        Context context = Unicorn.getContext();
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLongToast(int resId) {
        Context context = Unicorn.getContext();
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
        }
    }
}
