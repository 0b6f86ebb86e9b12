/*
 * On a Throwable, first reports a null popup result to the shared HomeDialogManager instance, then
 * shows a fixed toast through MainView, but only if presenter.c is set.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.MainView;
import homedialog.HomeDialogManager;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class MainErrorConsumer4 implements Consumer {

    public final MainPresenter presenter;

    public MainErrorConsumer4(MainPresenter mainpresenter) {
        presenter = mainpresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        obj = (Throwable) obj;
        // This call is made even when presenter.c is null.
        HomeDialogManager.Holder.INSTANCE.onHomePopupResult(null);
        IView view = presenter.c;
        if (view != null) {
            ((MainView) view).showToast("网络异常");
        }
    }


}
