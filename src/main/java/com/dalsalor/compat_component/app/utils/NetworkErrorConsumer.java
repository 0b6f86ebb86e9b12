/*
 * Error consumer for the login request: it shows a network error toast, then releases the auth
 * helper so the login page closes.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.sdk.SdkHelper;
import io.reactivex.functions.Consumer;

/**
 * 网络异常Consumer
 */
public final class NetworkErrorConsumer implements Consumer {

    public final Context context;

    public NetworkErrorConsumer(Activity activity) {
        this.context = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        SdkHelper.showToast(Toast.LENGTH_SHORT, "网络异常", context);
        OneKeyLoginHelper.releaseAuthHelper();
    }
}
