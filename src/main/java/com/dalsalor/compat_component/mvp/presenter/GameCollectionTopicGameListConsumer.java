/*
 * Routes a BaseResult for GameCollectionTopicPresenter to its view: codes 0 and 5 both count as
 * success and go to showSubmitResult, 1001 hides progress, and others toast the message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class GameCollectionTopicGameListConsumer implements Consumer {
    public final GameCollectionTopicPresenter presenter;

    public GameCollectionTopicGameListConsumer(GameCollectionTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        GameCollectionTopicPresenter presenter = this.presenter;
        BaseResult it = (BaseResult) obj;
        // For example, a result with code 5 is shown through showSubmitResult just like code 0,
        // never as a toast.
        if (it.getCode() == 0 || it.getCode() == 5) {
            presenter.rootView.showSubmitResult(it);
        } else if (it.getCode() == 1001) {
            presenter.rootView.hideProgress();
        } else {
            presenter.rootView.showToast(it.getMessage());
        }
    }
}
