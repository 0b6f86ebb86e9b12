/*
 * On a request error, shows a fixed network-error text through the presenter's ModifyPayPswView,
 * skipping it when the view is null; the throwable itself is not used.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.jess.arms.mvp.IView;
import app.mvp.contract.ModifyPayPswView;
import io.reactivex.functions.Consumer;

public final class ModifyPayPswErrorConsumer implements Consumer {
    public final ModifyPayPswPresenter presenter;

    public ModifyPayPswErrorConsumer(ModifyPayPswPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        IView view = presenter.rootView;
        if (view != null)
            ((ModifyPayPswView) view).showError("网络异常");
    }
}
