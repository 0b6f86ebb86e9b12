package com.dalsalor.compat_component.mvp.presenter;

import vc.g_2;

/**
 * Drops checkOrderAccount errors, so the view gets no failure callback.
 */
public final class CheckAccountErrorConsumer implements g_2 {
    @Override
    public final void accept(Object o) throws Exception {
        // The error is ignored.
    }
}
