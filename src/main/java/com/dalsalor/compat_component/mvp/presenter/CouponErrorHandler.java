/*
 * Error consumer for coupon requests that discards every Throwable it receives, with no logging or
 * rethrow.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class CouponErrorHandler implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        // Empty error handler
    }
}
