/*
 * RxJava error consumer that shows the customer-service failure toast on the given context.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;
import android.widget.Toast;

import app.sdk.SdkHelper;
import io.reactivex.functions.Consumer;

public final class ErrorToastConsumer implements Consumer {

    public final int mode;
    public final Context context;

    public ErrorToastConsumer(Context context, int someCondition) {
        this.mode = someCondition;
        this.context = context;
    }

    @Override
    public final void accept(Object throwable) {
        // Both branches show the same message, so the mode has no effect on what the user sees.
        switch (mode) {
            case 0: {
                String msg = "获取信息失败，打开7鱼客服失败";
                SdkHelper.showToast(Toast.LENGTH_SHORT, msg, context);
                return;
            }
            default:{
                String msg = "获取信息失败，打开7鱼客服失败";
                SdkHelper.showToast(Toast.LENGTH_SHORT, msg, context);
                return;
            }
        }
    }
}
