/*
 * RxJava error callback for PropTradeListFinishPresenter that shows a fixed message through
 * showError when presenter.c is non-null.
 */
package com.dalsalor.compat_component.mvp.presenter;


import io.reactivex.functions.Consumer;

public final class PropTradeListFinishErrorConsumer implements Consumer {
    public final PropTradeListFinishPresenter presenter;

    public PropTradeListFinishErrorConsumer(PropTradeListFinishPresenter propTradeListFinishPresenter) {
        this.presenter = propTradeListFinishPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        // With c null, nothing is shown or logged.
        if (this.presenter.c != null) {
            this.presenter.c.showError("网络异常");
        }
    }
}
