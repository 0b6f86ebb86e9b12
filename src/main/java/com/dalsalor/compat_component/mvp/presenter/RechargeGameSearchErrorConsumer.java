/*
 * On an error, shows a fixed network-error text through RechargeGameSearchView.showError if the
 * presenter still has a view; the throwable is not inspected.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.jess.arms.mvp.IView;
import app.mvp.contract.RechargeGameSearchView;
import io.reactivex.functions.Consumer;

public final class RechargeGameSearchErrorConsumer implements Consumer {
    public final RechargeGameSearchPresenter presenter;

    public RechargeGameSearchErrorConsumer(RechargeGameSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        IView view = presenter.rootView;
        if (view != null)
            ((RechargeGameSearchView) view).showError("网络异常");
    }
}
