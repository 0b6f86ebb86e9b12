/*
 * Forwards a GetRebateAccountResult to MainPresenter's view, hiding progress for code 1001 and
 * otherwise showing the whole result with index 0.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import io.reactivex.functions.Consumer;

public final class HomeRebateAccountConsumer implements Consumer<GetRebateAccountResult> {
    public final MainPresenter presenter;

    public HomeRebateAccountConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(GetRebateAccountResult getRebateAccountResult) throws Exception {
        if (getRebateAccountResult.getCode() == 1001){
            presenter.view.hideProgress();
        }else {
            // All other codes, error ones included, reach showRebateAccount, so the view must
            // check the code itself.
            presenter.view.showRebateAccount(getRebateAccountResult,0);
        }
    }
}
