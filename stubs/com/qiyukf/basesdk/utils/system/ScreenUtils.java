// Stand-in for the Qiyu SDK's ScreenUtils: dp to pixels on this device.
package com.qiyukf.basesdk.utils.system;

import android.content.res.Resources;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
