package com.dalsalor.compat_component.mvp.presenter;

import vc.g_2;

/**
 * Discards the submitRecharge response, so the view is not updated on success.
 */
public final class SubmitRechargeSuccessConsumer implements g_2 {
    @Override
    public final void accept(Object o) throws Exception {
        // The result is not used.
    }
}
