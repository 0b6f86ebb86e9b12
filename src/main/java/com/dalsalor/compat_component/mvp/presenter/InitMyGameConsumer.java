package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.InitMyGameResult;

import io.reactivex.functions.Consumer;

/**
 * Passes the result to the view with no code test and no null check on the view.
 */
public final class InitMyGameConsumer implements Consumer {
    public final MainPresenter presenter;

    public InitMyGameConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        InitMyGameResult result = (InitMyGameResult)o;
        presenter.view.showMyGame(result);
    }
}
