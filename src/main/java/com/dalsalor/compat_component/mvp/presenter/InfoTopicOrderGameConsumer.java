/*
 * Handles a BaseResult for InfoTopicPresenter: codes 0 and 5 go to onOperationResult, 1001 hides
 * progress, and any other code goes to showError rather than a toast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class InfoTopicOrderGameConsumer implements Consumer {
    public final InfoTopicPresenter presenter;

    public InfoTopicOrderGameConsumer(InfoTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        InfoTopicPresenter presenter = this.presenter;
        // rootView is dereferenced directly here, whereas the matching error consumer checks it
        // for null.
        BaseResult it = (BaseResult) obj;
        if (it.getCode() == 0 || it.getCode() == 5) {
            presenter.rootView.onOperationResult(it);
        } else if (it.getCode() == 1001) {
            presenter.rootView.hideProgress();
        } else {
            presenter.rootView.showError(it.getMessage());
        }
    }
}
