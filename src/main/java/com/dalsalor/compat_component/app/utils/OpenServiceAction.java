/*
 * A Kotlin Function0 that opens the Unicorn service activity with a fixed window title and the
 * ConsultSource held from its constructor. invoke returns null because the action produces no
 * value.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

public final class OpenServiceAction implements Function0 {
    public final Context context;
    public final ConsultSource consultSource;

    public OpenServiceAction(Context context, ConsultSource consultSource) {
        this.context = context;
        this.consultSource = consultSource;
    }

    @Override
    public final Object invoke() {
        Unicorn.openServiceActivity(this.context, "七鱼客服", this.consultSource);
        return null;
    }
}
