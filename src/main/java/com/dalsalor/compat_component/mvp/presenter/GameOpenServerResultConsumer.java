/*
 * Passes a game open server result to the presenter's view only when its code is 0.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;

import io.reactivex.functions.Consumer;

public final class GameOpenServerResultConsumer implements Consumer {
    public final GameOpenServerPresenter presenter;

    public GameOpenServerResultConsumer(GameOpenServerPresenter gameOpenServerPresenter) {
        this.presenter = gameOpenServerPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseIntResult baseIntResult = (BaseIntResult) obj;
        // A non-zero code is dropped silently, and the view gets neither data nor an error.
        if (baseIntResult.getCode() == 0) {
            this.presenter.mRootView.showServerResult(baseIntResult);
        }
    }
}
