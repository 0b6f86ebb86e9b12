/*
 * Delivers a RebateListResult to presenter.c, but only while presenter.c is non-null: code 0
 * replaces or extends the list depending on the page index, 1001 calls hideLoading, and other
 * codes show the message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import io.reactivex.functions.Consumer;

public final class RebateListConsumer implements Consumer {

    public final RebateWaitSelectPrizePresenter presenter;

    /**
     * Page index of the request; a value above 1 appends the result with showMoreRebateList, while
     * index 1 and below call showRebateList.
     */
    public final int pageIndex;

    public RebateListConsumer(RebateWaitSelectPrizePresenter rebateWaitSelectPrizePresenter, int pageIndex) {
        this.presenter = rebateWaitSelectPrizePresenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void accept(Object obj) throws Exception {

        RebateListResult rebateListResult = (RebateListResult) obj;
        if (presenter.c != null) {

            if (rebateListResult.getCode() == 0) {
                if (this.pageIndex > 1)
                    presenter.c.showMoreRebateList(rebateListResult);
                else
                    presenter.c.showRebateList(rebateListResult);

            } else if (rebateListResult.getCode() == 1001) {
                presenter.c.hideLoading();
            } else {
                presenter.c.showError(rebateListResult.getMessage());
            }
        }

    }


}
