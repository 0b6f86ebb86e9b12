package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

/** A failed gift-list request is only printed; the list stays as it is. */
public final class GameInfoGiftListErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
