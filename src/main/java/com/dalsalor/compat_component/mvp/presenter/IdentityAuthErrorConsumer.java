/*
 * Handles a Throwable by showing a fixed error text on presenter.c when it is non-null; the id
 * given at construction decides whether onRequestComplete is called first. The throwable's content
 * is not read.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.IdentityAuthActivityView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class IdentityAuthErrorConsumer implements Consumer {
    public final int id;
    public final IdentityAuthActivityPresenter presenter;
    public IdentityAuthErrorConsumer(IdentityAuthActivityPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (id) {
            case 0:
                obj = (Throwable) obj;
                IView view = presenter.c;
                if (view != null) {
                    ((IdentityAuthActivityView) view).onRequestComplete();
                    presenter.c.showError("网络异常");
                }
                break;

            default:
                obj = (Throwable) obj;
                IView rootView = presenter.c;
                if (rootView != null) {
                    ((IdentityAuthActivityView) rootView).showError("网络异常");
                }
                break;

        }
    }


}
