/*
 * Passes each check-user result to the recharge view unchanged, leaving code handling to the view,
 * which is used without a null check and must be set.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import io.reactivex.functions.Consumer;

public final class RechargeCheckUserConsumer implements Consumer {
    public final RechargePresenter presenter;

    public RechargeCheckUserConsumer(RechargePresenter rechargePresenter) {
        this.presenter = rechargePresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.view.showCheckUserResult((CheckUserResult) obj);
    }
}
