/*
 * An error consumer on the main presenter. It first hands null to the home dialog manager's
 * VIP-level callback, the same callback the success consumer feeds with the real result. Then it
 * toasts a fixed network-error message if a view is attached.
 */
package com.dalsalor.compat_component.mvp.presenter;


import io.reactivex.functions.Consumer;
import homedialog.HomeDialogManager;

public final class MainPresenterErrorConsumer implements Consumer {
    public final MainPresenter presenter;

    public MainPresenterErrorConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable e = (Throwable) obj;
        HomeDialogManager.Holder.INSTANCE.onVipLevelResult(null);
        if (presenter.view != null) {
            presenter.view.showToast("网络异常");
        }
    }
}
