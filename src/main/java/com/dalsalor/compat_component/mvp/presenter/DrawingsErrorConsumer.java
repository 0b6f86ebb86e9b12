/*
 * RxJava error callback for DrawingsPresenter. It prints the stack trace, then passes a fixed
 * message to showError, but only when presenter.c is non-null.
 */
package com.dalsalor.compat_component.mvp.presenter;


import io.reactivex.functions.Consumer;

public final class DrawingsErrorConsumer implements Consumer {
    public final DrawingsPresenter presenter;

    public DrawingsErrorConsumer(DrawingsPresenter drawingsPresenter) {
        this.presenter = drawingsPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        if (this.presenter.c != null) {
            this.presenter.c.showError("网络异常");
        }
    }
}
