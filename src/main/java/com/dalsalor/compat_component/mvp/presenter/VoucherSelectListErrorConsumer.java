/*
 * On an error, shows a fixed network-error text through VoucherSelectListView.showError when the
 * presenter still has a view, and otherwise does nothing; the throwable is ignored.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.jess.arms.mvp.IView;
import app.mvp.contract.VoucherSelectListView;
import io.reactivex.functions.Consumer;

public final class VoucherSelectListErrorConsumer implements Consumer {
    public final VoucherSelectListPresenter presenter;

    public VoucherSelectListErrorConsumer(VoucherSelectListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        IView view = presenter.rootView;
        if (view != null)
            ((VoucherSelectListView) view).showError("网络异常");
    }
}
