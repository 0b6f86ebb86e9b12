/*
 * Hands each integer result to the main view as it is, with no code check and no null check on the
 * view, so the view must be attached when results arrive.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import io.reactivex.functions.Consumer;

public final class MainBaseIntConsumer implements Consumer {
    public final MainPresenter presenter;

    public MainBaseIntConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.view.showIntResult((BaseIntResult) obj);
    }
}
