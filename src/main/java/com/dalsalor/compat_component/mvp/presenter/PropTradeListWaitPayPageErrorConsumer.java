/*
 * Error handler for one of the presenter's requests: it writes the throwable's message to the log,
 * then asks the view held in presenter.c to show an error text.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import app.mvp.contract.PropTradeListWaitPayView;

import io.reactivex.functions.Consumer;

public final class PropTradeListWaitPayPageErrorConsumer implements Consumer {


    /**
     * Kept only to reach its view field c at the moment an error arrives.
     */
    public final PropTradeListWaitPayPresenter presenter;

    public PropTradeListWaitPayPageErrorConsumer(PropTradeListWaitPayPresenter propTradeListWaitPayPresenter) {
        this.presenter = propTradeListWaitPayPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Logs under the "getAccount" tag, then shows a fixed network-error text only when
        // presenter.c is non-null.
        LogUtils.e("getAccount", ((Throwable) obj).getMessage());
        if ((PropTradeListWaitPayView) presenter.c != null){
            ((PropTradeListWaitPayView) presenter.c).showError("网络异常");
        }
        }

}
