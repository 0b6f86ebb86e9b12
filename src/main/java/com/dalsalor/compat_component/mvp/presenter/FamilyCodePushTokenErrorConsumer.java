/*
 * Error callback for FamCodePresenter: any Throwable produces a fixed network-error message
 * through showSafeError, and nothing is logged.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.FamCodeView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class FamilyCodePushTokenErrorConsumer implements Consumer {
    public final FamCodePresenter presenter;

    public FamilyCodePushTokenErrorConsumer(FamCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        FamCodePresenter presenter = this.presenter;
        Throwable it = (Throwable) obj;
        // The null check drops the message when the view has detached, and the cast to FamCodeView
        // is needed because rootView is declared as IView.
        IView view = presenter.rootView;
        if (view != null) {
            ((FamCodeView) view).showSafeError("网络异常");
        }
    }
}
