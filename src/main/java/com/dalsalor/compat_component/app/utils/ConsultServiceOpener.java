/*
 * A Kotlin no-argument function that, when invoked, opens the Unicorn customer-service screen for
 * the stored context and consult source under a fixed title, and returns null.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import kotlin.jvm.functions.Function0;

public final class ConsultServiceOpener implements Function0 {
    public final Context context;
    public final ConsultSource source;

    public ConsultServiceOpener(Context context, ConsultSource consultSource) {
        this.context = context;
        this.source = consultSource;
    }

    @Override
    public final Object invoke() {
        Unicorn.openServiceActivity(this.context, "联系客服", this.source);
        return null;
    }
}
