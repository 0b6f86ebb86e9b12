/*
 * Function0 that stores a context, title and ConsultSource and opens the Unicorn service activity
 * with them when invoked. The consultation callback builds one and passes it to UnicornCallback.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import kotlin.jvm.functions.Function0;

public final class OpenConsultServiceTask implements Function0 {

    public final Context context;
    public final String title;

    /**
     * Used as given; any groupId or robotFirst chosen earlier reaches the chat page unchanged.
     */
    public final ConsultSource consultSource;

    public OpenConsultServiceTask(Context context, String title, ConsultSource consultSource) {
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
