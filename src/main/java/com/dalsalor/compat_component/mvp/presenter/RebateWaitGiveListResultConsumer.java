/*
 * RxJava result callback for RebateWaitGiveListPresenter. It routes a RebateListResult by its
 * code, and for code 0 by the page it was built with, to presenter.c.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;

import io.reactivex.functions.Consumer;

public final class RebateWaitGiveListResultConsumer implements Consumer {
    public final RebateWaitGiveListPresenter presenter;
    /**
     * Page number fixed at construction; it is read only on code 0, to pick the list method.
     */
    public final int page;

    public RebateWaitGiveListResultConsumer(RebateWaitGiveListPresenter rebateWaitGiveListPresenter, int i) {
        this.presenter = rebateWaitGiveListPresenter;
        this.page = i;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        RebateListResult rebateListResult = (RebateListResult) obj;
        // A null c returns before the code is read, so nothing is shown or hidden.
        if (this.presenter.c == null) {
            return;
        }
        if (rebateListResult.getCode() == 0) {
            // Example: page 2 goes to showRebateList, while page 1, 0 or any negative page goes to
            // showRebateListMore.
            if (this.page > 1) {
                this.presenter.c.showRebateList(rebateListResult);
            } else {
                this.presenter.c.showRebateListMore(rebateListResult);
            }
        } else if (rebateListResult.getCode() == 1001) {
            this.presenter.c.hideProgress();
        } else {
            this.presenter.c.showToast(rebateListResult.getMessage());
        }
    }
}
