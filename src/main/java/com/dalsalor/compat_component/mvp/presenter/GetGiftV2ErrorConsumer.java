package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

/** The sub-account request of a draw gift failed in transport: the failure is only printed. */
public final class GetGiftV2ErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
