/*
 * Error callback for VipWebPresenter that toasts a fixed network-error message while the view is
 * attached and otherwise does nothing.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.VipWebView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class VipWebErrorConsumer implements Consumer {
    public final VipWebPresenter presenter;

    public VipWebErrorConsumer(VipWebPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        VipWebPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        // Casting to VipWebView gives access to showToast on the IView-typed rootView.
        IView view = presenter.rootView;
        if (view != null) {
            ((VipWebView) view).showToast("网络异常");
        }
    }
}
