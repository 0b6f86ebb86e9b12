/*
 * Hands each BaseIntResult straight to showIntResult on the BuyAccountPresenter's c without
 * reading its code, so success and failure codes alike reach that method.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;

import io.reactivex.functions.Consumer;

public final class BuyAccountResultConsumer implements Consumer {
    public final BuyAccountPresenter presenter;

    public BuyAccountResultConsumer(BuyAccountPresenter buyAccountPresenter) {
        this.presenter = buyAccountPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        BaseIntResult result = (BaseIntResult) obj;
        this.presenter.c.showIntResult(result);
    }
}
