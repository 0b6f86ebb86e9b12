/*
 * Routes a RebateListResult for RebateAllListPresenter to its view, using the page number captured
 * at construction to choose between two list callbacks; nothing happens if the view has detached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;

import io.reactivex.functions.Consumer;

public final class RebateAllListConsumer implements Consumer {
    public final RebateAllListPresenter presenter;

    /**
     * Page number of the request this result answers, fixed for each consumer instance.
     */
    public final int page;

    public RebateAllListConsumer(RebateAllListPresenter rebateAllListPresenter, int page) {
        this.presenter = rebateAllListPresenter;
        this.page = page;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        RebateListResult rebateListResult = (RebateListResult) obj;
        RebateAllListPresenter presenter = this.presenter;
        if (presenter.rootView != null) {
            if (rebateListResult.getCode() == 0) {
                // A page greater than 1 goes to showRebateList, and page 1 or lower goes to
                // showMoreRebateList; for example, page 2 calls showRebateList and page 1 calls
                // showMoreRebateList.
                if (page > 1) {
                    presenter.rootView.showRebateList(rebateListResult);
                } else {
                    presenter.rootView.showMoreRebateList(rebateListResult);
                }
            } else if (rebateListResult.getCode() == 1001) {
                presenter.rootView.showRebateLoading();
            } else {
                presenter.rootView.showRebateError(rebateListResult.getMessage());
            }
        }
    }
}
