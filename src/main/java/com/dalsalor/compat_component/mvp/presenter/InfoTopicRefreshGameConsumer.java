/*
 * Receives a BaseIntResult for InfoTopicPresenter and, depending on its code, tells the view
 * either that the request finished or what the result was.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import io.reactivex.functions.Consumer;

public final class InfoTopicRefreshGameConsumer implements Consumer {
    public final InfoTopicPresenter presenter;

    public InfoTopicRefreshGameConsumer(InfoTopicPresenter infoTopicPresenter) {
        this.presenter = infoTopicPresenter;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        BaseIntResult baseIntResult = (BaseIntResult) obj;
        // Only 1001 is singled out; 0 and every other code reach showIntResult, and the view is
        // read without a null check.
        if (baseIntResult.getCode() == 1001) {
            this.presenter.view.onRequestComplete();
        } else {
            this.presenter.view.showIntResult(baseIntResult);
        }
    }
}
