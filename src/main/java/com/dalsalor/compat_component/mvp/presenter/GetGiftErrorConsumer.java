package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

/** A gift claim that failed in transport: the failure is only printed. */
public final class GetGiftErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
