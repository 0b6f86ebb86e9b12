/*
 * Forwards every BlockListResult to SplashPresenter's view through showBlockList with no code
 * check, so error results take the same path as successes.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import io.reactivex.functions.Consumer;

public final class SplashBlockListConsumer implements Consumer {
    public final SplashPresenter presenter;

    public SplashBlockListConsumer(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        SplashPresenter presenter = this.presenter;
        BlockListResult it = (BlockListResult) obj;
        // rootView must be attached here.
        presenter.rootView.showBlockList(it);
    }
}
