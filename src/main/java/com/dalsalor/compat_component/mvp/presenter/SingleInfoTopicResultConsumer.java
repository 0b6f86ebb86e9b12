package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.SingleInfoTopicView;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

/**
 * Maps a BaseResult code onto SingleInfoTopicView: 0 hides the refresh indicator, 1001 hides loading,
 * and any other code passes the server message to showError.
 */
public final class SingleInfoTopicResultConsumer implements Consumer {
    public final SingleInfoTopicPresenter presenter;

    public SingleInfoTopicResultConsumer(SingleInfoTopicPresenter singleInfoTopicPresenter) {
        this.presenter = singleInfoTopicPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        if (baseResult.getCode() == 0) {
            this.presenter.c.hideRefresh();
        } else if (baseResult.getCode() == 1001) {
            this.presenter.c.hideLoading();
        } else {
            this.presenter.c.showError(baseResult.getMessage());
        }
    }
}
