/*
 * Delivers a RebateListResult for one page to the RebateHasGiveListPresenter's c. A successful
 * result either replaces or extends the list, depending on the page number captured at
 * construction. Code 1001 calls onLoginExpired, and other codes call showError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;


import io.reactivex.functions.Consumer;

public final class RebateHasGiveListConsumer implements Consumer {
    public final RebateHasGiveListPresenter presenter;
    /**
     * Page number of the request this consumer answers; it chooses between showRebateList and
     * appendRebateList.
     */
    public final int page;

    public RebateHasGiveListConsumer(RebateHasGiveListPresenter rebateHasGiveListPresenter, int page) {
        this.presenter = rebateHasGiveListPresenter;
        this.page = page;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        RebateListResult result = (RebateListResult) obj;
        // With c null the whole result is dropped, whatever its code.
        if (this.presenter.c != null) {
            // On code 0, page 1 or any lower value calls showRebateList, while page 3 calls
            // appendRebateList.
            if (result.getCode() == 0) {
                // Pages after the first are appended to the list
                if (this.page > 1) {
                    this.presenter.c.appendRebateList(result);
                } else {
                    this.presenter.c.showRebateList(result);
                }
            } else if (result.getCode() == 1001) {
                this.presenter.c.onLoginExpired();
            } else {
                this.presenter.c.showError(result.getMessage());
            }
        }
    }
}
