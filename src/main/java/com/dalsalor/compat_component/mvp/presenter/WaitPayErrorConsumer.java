/*
 * On a failed request for PropTradeListWaitPayPresenter, shows a fixed network-error message on
 * the view if one is attached; the throwable is not logged.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class WaitPayErrorConsumer implements Consumer<Throwable> {
    public final PropTradeListWaitPayPresenter presenter;

    public WaitPayErrorConsumer(PropTradeListWaitPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        if (presenter.view != null){
            presenter.view.showError("网络异常");
        }
    }
}
