/*
 * Error callback for RechargePresenter that ignores the Throwable and shows a fixed network-error
 * message through showError if the view is attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RechargeView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class RechargeErrorConsumer implements Consumer {
    public final RechargePresenter presenter;

    public RechargeErrorConsumer(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        RechargePresenter presenter = this.presenter;
        Throwable it = (Throwable) obj;
        // rootView is cast to RechargeView because it is typed only as IView.
        IView view = presenter.rootView;
        if (view != null) {
            ((RechargeView) view).showError("网络异常");
        }
    }
}
