package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.FanListView;

import io.reactivex.functions.Consumer;

public final class AccBindFanErrorConsumer implements Consumer {


    public final AccBindFanPresenter presenter;

    public AccBindFanErrorConsumer(AccBindFanPresenter accBindFanPresenter) {
        this.presenter = accBindFanPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The throwable is dropped. showFanError gets a fixed network-error text, and the call is
        // skipped when presenter.c is null.
        Throwable th = (Throwable) obj;
        if (presenter.c != null)
            ((FanListView) presenter.c).showFanError("网络异常");
        }
}
