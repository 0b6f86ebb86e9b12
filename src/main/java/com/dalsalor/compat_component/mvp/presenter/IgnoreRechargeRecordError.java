package com.dalsalor.compat_component.mvp.presenter;

/**
 * Error consumer that drops every throwable, so the view stays as it was.
 */
public final class IgnoreRechargeRecordError implements vc.g_2 {
    @Override
    public final void accept(Object throwable) throws Exception {

    }
}
