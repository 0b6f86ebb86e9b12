/*
 * Routes a CheckPriceResult to the presenter's view by code: 0 shows the checked price, 1001 only
 * hides loading, and any other code shows the result's message as an error.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.CheckPriceResult;
import io.reactivex.functions.Consumer;

public final class CommitRebatePriceConsumer implements Consumer {
    public final CommitRebatePresenter presenter;

    public CommitRebatePriceConsumer(CommitRebatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        CheckPriceResult checkPriceResult = (CheckPriceResult) o;
        if (checkPriceResult.getCode() == 0){
            presenter.rootView.showCheckPrice(checkPriceResult);
        }else if (checkPriceResult.getCode() == 1001){
            presenter.rootView.hideLoading();
        }else{
            presenter.rootView.showError(checkPriceResult.getMessage());
        }
    }
}
