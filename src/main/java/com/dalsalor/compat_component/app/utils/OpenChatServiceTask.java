/*
 * Function0 that keeps a context, title and ConsultSource and opens the Unicorn service activity
 * with them each time it is invoked, returning null.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import kotlin.jvm.functions.Function0;

public final class OpenChatServiceTask implements Function0 {

    public final Context context;
    public final String title;

    /**
     * Passed to the service activity unchanged, so its groupId and robotFirst are whatever the
     * caller set before invoke.
     */
    public final ConsultSource consultSource;

    public OpenChatServiceTask(Context context, String title, ConsultSource consultSource) {
        this.context = context;
        this.title = title;
        this.consultSource = consultSource;
    }

    @Override
    public Object invoke() {
        Unicorn.openServiceActivity(context, title, consultSource);
        return null;
    }
}
