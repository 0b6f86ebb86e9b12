package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropOrderView;
import io.reactivex.functions.Consumer;

/**
 * Any failure toasts a fixed network-error message when rootView is non-null. The throwable's
 * details are neither shown nor logged.
 */
public final class PropTradeDetailsErrorConsumer2 implements Consumer {
    public final PropTradeDetailsPresenter presenter;

    public PropTradeDetailsErrorConsumer2(PropTradeDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PropTradeDetailsPresenter presenter = this.presenter;
        Throwable it = (Throwable) obj;
        com.jess.arms.mvp.c_2 view = presenter.rootView;
        if (view != null) {
            ((PropOrderView) view).showToast("网络异常");
        }
    }
}
