/*
 * RxJava error callback for PropTradeConfirmPresenter. It logs the Throwable's message under the
 * tag getAccount, then passes a fixed message to showOrderError on presenter.c.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class PropTradeConfirmLatelyRoleErrorConsumer implements Consumer {
    public final PropTradeConfirmPresenter presenter;

    public PropTradeConfirmLatelyRoleErrorConsumer(PropTradeConfirmPresenter propTradeConfirmPresenter) {
        this.presenter = propTradeConfirmPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getAccount", ((Throwable) obj).getMessage());
        // A null c skips only the showOrderError call, not the log line.
        if (this.presenter.c != null) {
            this.presenter.c.showOrderError("网络异常");
        }
    }
}
