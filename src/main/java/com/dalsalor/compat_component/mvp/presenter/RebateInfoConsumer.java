/*
 * Forwards a RebateInfoResult to CommitRebatePresenter's view: code 1001 hides loading, and every
 * other code passes the whole result to showRebateInfo, which has to read the code itself.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.RebateInfoResult;
import io.reactivex.functions.Consumer;

public final class RebateInfoConsumer implements Consumer<RebateInfoResult> {
    public final CommitRebatePresenter presenter;

    public RebateInfoConsumer(CommitRebatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(RebateInfoResult rebateInfoResult) throws Exception {
        if (rebateInfoResult.getCode() == 1001){
            presenter.view.hideLoading();
        }else {
            presenter.view.showRebateInfo(rebateInfoResult);
        }
    }
}
