/*
 * Handles a version-check error by passing a null result to the home dialog manager, then toasting
 * a fixed network-error text if the presenter still has a view.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.jess.arms.mvp.IView;
import app.mvp.contract.MainView;
import io.reactivex.functions.Consumer;
import homedialog.HomeDialogManager;

public final class MainUpdateVersionErrorConsumer implements Consumer {
    public final MainPresenter presenter;

    public MainUpdateVersionErrorConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        // Runs before the view check, so it happens even with no view.
        HomeDialogManager.Holder.INSTANCE.onVersionResult(null);
        IView view = presenter.rootView;
        if (view != null)
            ((MainView) view).showToast("网络异常");
    }
}
