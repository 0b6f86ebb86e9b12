/*
 * Handles a failed fan list request by showing a fixed message as a fan error on the presenter's
 * view. The throwable itself is not used.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.AccBindFanView;

import com.jess.arms.mvp.IView;

import io.reactivex.functions.Consumer;

public final class AccBindFanListErrorConsumer implements Consumer {
    public final AccBindFanPresenter presenter;

    public AccBindFanListErrorConsumer(AccBindFanPresenter accBindFanPresenter) {
        this.presenter = accBindFanPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        IView iView = this.presenter.mRootView;
        // The view reference can be null, and in that case the error is dropped.
        if (iView != null) {
            ((AccBindFanView) iView).showFanError("网络异常");
        }
    }
}
