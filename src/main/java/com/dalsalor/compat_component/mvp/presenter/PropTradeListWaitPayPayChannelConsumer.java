/*
 * Hands a BaseIntResult for the waiting-payment trade list straight to showIntResult on the
 * presenter's view. No code is checked, so every result, failed or not, reaches the view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;

import io.reactivex.functions.Consumer;

public final class PropTradeListWaitPayPayChannelConsumer implements Consumer {
    public final PropTradeListWaitPayPresenter presenter;

    public PropTradeListWaitPayPayChannelConsumer(PropTradeListWaitPayPresenter propTradeListWaitPayPresenter) {
        this.presenter = propTradeListWaitPayPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.mRootView.showIntResult((BaseIntResult) obj);
    }
}
