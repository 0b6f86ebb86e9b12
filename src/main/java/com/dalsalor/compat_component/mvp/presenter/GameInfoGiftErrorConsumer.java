package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

/** A failed gift claim is only printed. */
public final class GameInfoGiftErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
