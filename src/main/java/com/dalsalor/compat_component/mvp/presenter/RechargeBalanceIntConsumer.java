/*
 * Forwards every BaseIntResult to RechargeBalancePresenter's view through showIntResult with no
 * code check, so failed results reach the same callback as successful ones.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import io.reactivex.functions.Consumer;

public final class RechargeBalanceIntConsumer implements Consumer {
    public final RechargeBalancePresenter presenter;

    public RechargeBalanceIntConsumer(RechargeBalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        RechargeBalancePresenter presenter = this.presenter;
        // rootView is dereferenced directly and must be attached.
        BaseIntResult it = (BaseIntResult) obj;
        presenter.rootView.showIntResult(it);
    }
}
