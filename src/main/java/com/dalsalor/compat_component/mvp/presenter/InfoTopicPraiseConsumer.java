/*
 * Maps a praise result from the info-topic presenter onto its view by result code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;

import io.reactivex.functions.Consumer;

public final class InfoTopicPraiseConsumer implements Consumer {
    public final InfoTopicPresenter presenter;

    public InfoTopicPraiseConsumer(InfoTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        InfoTopicPraiseResult result = (InfoTopicPraiseResult)o;
        // Code 0 shows the praise result, 1001 calls onLoadMoreEnd instead of reporting an error,
        // and any other code passes the server message to showError.
        if (result.getCode() == 0)
            presenter.view.showPraiseResult(result);
        else if (result.getCode() == 1001)
            presenter.view.onLoadMoreEnd();
        else
            presenter.view.showError(result.getMessage());
    }
}
