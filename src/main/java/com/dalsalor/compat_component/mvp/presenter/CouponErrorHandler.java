package com.dalsalor.compat_component.mvp.presenter;

import vc.g_2;

/**
 * Ignores every error, so a subscriber using it never reports failures.
 */
public final class CouponErrorHandler implements g_2<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        // Empty error handler
    }
}
