/*
 * Error callback for MainPresenter that shows a fixed network-error toast when the view is still
 * attached and ignores the Throwable itself.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.MainView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class MainErrorConsumer8 implements Consumer {
    public final MainPresenter presenter;

    public MainErrorConsumer8(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainPresenter presenter = this.presenter;
        Throwable it = (Throwable) obj;
        // rootView is an IView, so it is cast to MainView to reach showToast.
        IView view = presenter.rootView;
        if (view != null) {
            ((MainView) view).showToast("网络异常");
        }
    }
}
