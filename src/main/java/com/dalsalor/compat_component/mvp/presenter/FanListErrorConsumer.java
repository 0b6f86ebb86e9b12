/*
 * On a failed fan list request, shows a fixed network-error message through the view's fan error
 * method, only when a view is attached to AccBindFanPresenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class FanListErrorConsumer implements Consumer<Throwable> {
    public final AccBindFanPresenter presenter;

    public FanListErrorConsumer(AccBindFanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        if (presenter.view != null){
            presenter.view.showFanError("网络异常");
        }
    }
}
