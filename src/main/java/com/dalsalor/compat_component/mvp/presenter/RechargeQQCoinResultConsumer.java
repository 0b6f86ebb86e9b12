/*
 * Passes every BaseIntResult to the view's showIntResult with no code check, so failures reach the
 * view too; PresenterFactory id 15 builds this presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import io.reactivex.functions.Consumer;

public final class RechargeQQCoinResultConsumer implements Consumer {
    public final RechargeQQCoinPresenter presenter;

    public RechargeQQCoinResultConsumer(RechargeQQCoinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseIntResult intResult = (BaseIntResult) o;
        presenter.rootView.showIntResult(intResult);
    }
}
