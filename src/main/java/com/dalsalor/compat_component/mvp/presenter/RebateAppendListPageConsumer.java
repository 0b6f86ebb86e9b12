/*
 * Shows one page of a rebate list on the append-list fragment view, using the page number captured
 * at construction to choose the view call; nothing happens when no view is attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;

import io.reactivex.functions.Consumer;

public final class RebateAppendListPageConsumer implements Consumer {
    public final RebateAppendListFragmentPresenter presenter;
    public final int page;

    public RebateAppendListPageConsumer(RebateAppendListFragmentPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void accept(Object o) throws Exception {
        RebateListResult result = (RebateListResult)o;
        if (presenter.view != null) {
            if (result.getCode() == 0) {
                // With code 0, a page above 1, e.g. 2, goes to showRebateDetail, while page 1 or
                // lower, including 0, goes to showMoreRebateDetail.
                if (page > 1)
                    presenter.view.showRebateDetail(result);
                else
                    presenter.view.showMoreRebateDetail(result);
            } else if (result.getCode() == 1001) {
                // Code 1001 calls showRebateDetailLoading rather than hiding progress as sibling
                // consumers do.
                presenter.view.showRebateDetailLoading();
            } else {
                // Any other code passes only the server message to showRebateDetailError.
                presenter.view.showRebateDetailError(result.getMessage());
            }
        }
    }
}
