/*
 * RxJava error callback for PropTradeListWaitReceivePresenter. It logs the Throwable's message
 * under the tag getAccount, then passes a fixed message to showError on presenter.c.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class PropTradeListWaitReceiveErrorConsumer implements Consumer {
    public final PropTradeListWaitReceivePresenter presenter;

    public PropTradeListWaitReceiveErrorConsumer(PropTradeListWaitReceivePresenter propTradeListWaitReceivePresenter) {
        this.presenter = propTradeListWaitReceivePresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getAccount", ((Throwable) obj).getMessage());
        // The log is written first, so a null c still leaves the message in the log.
        if (this.presenter.c != null) {
            this.presenter.c.showError("网络异常");
        }
    }
}
