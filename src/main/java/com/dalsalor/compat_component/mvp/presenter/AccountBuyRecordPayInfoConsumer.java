/*
 * Receives a BaseIntResult and hands it unchanged to showIntResult on presenter.c, with no check
 * of its code and no null check on presenter.c.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import io.reactivex.functions.Consumer;

public final class AccountBuyRecordPayInfoConsumer implements Consumer {

    public final AccountBuyRecourdPresenter presenter;

    public AccountBuyRecordPayInfoConsumer(AccountBuyRecourdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        BaseIntResult res = (BaseIntResult) obj;
        presenter.c.showIntResult(res);

    }


}
