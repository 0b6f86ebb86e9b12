package com.dalsalor.common.utils;

import android.content.Context;

/**
 * One per process: pixel sizes of whole dp values, worked out once by the first screen that
 * needs them (dimens[20] is 20dp in pixels).
 */
public class ActivityUtil {

    private static final ActivityUtil INSTANCE = new ActivityUtil();

    public int[] dimens = new int[101];
    private boolean initState;

    private ActivityUtil() {
    }

    public static ActivityUtil getActivityUtil() {
        return INSTANCE;
    }

    public boolean getInitState() {
        return initState;
    }

    public void initConstants(Context context) {
        for (int i = 0; i < dimens.length; i++) {
            dimens[i] = ScreenTools.dip2px(context, i);
        }
        initState = true;
    }
}
