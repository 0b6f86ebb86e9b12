/*
 * On a Throwable, shows a fixed toast text through VerifiedView when presenter.c is set, and does
 * nothing otherwise; the throwable is cast, but its message is not used.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.VerifiedView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class VerifiedErrorConsumer implements Consumer {
    public final VerifiedPresenter presenter;
    public VerifiedErrorConsumer(VerifiedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        obj = (Throwable)obj;
        IView view = presenter.c;
        if(view != null)
        {
            ((VerifiedView)view).showToast("网络异常");
            return;
        } else
        {
            return;
        }
    }


}
