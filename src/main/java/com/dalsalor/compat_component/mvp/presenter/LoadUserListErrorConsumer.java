package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * A failed user amount request ends the loading as an empty result does.
 */
public final class LoadUserListErrorConsumer implements Consumer<Throwable> {
    public final MyUserPresenter presenter;

    public LoadUserListErrorConsumer(MyUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onLoadFinished();
        }
    }
}
