/*
 * Checks a BaseIntResult's code: 1001 goes to onLoginExpired on the GameCollectionTopicPresenter's
 * c, and every other code, success or not, goes to showCollectResult with the whole result.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;


import io.reactivex.functions.Consumer;

public final class GameCollectionTopicResultConsumer implements Consumer {
    public final GameCollectionTopicPresenter presenter;

    public GameCollectionTopicResultConsumer(GameCollectionTopicPresenter gameCollectionTopicPresenter) {
        this.presenter = gameCollectionTopicPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        BaseIntResult result = (BaseIntResult) obj;
        int code = result.getCode();
        // Only 1001 is filtered out; for example codes 0 and 500 both reach showCollectResult.
        if (code == 1001) {
            this.presenter.c.onLoginExpired();
        } else {
            this.presenter.c.showCollectResult(result);
        }
    }
}
