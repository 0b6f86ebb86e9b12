/*
 * Prints each Throwable's stack trace; JoinRebateInfoPresenter's lookup uses it for errors.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class PrintErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {

        throwable.printStackTrace();
    }
}
