/*
 * Handles a failed buy record detail request by printing the stack trace and, when the presenter's
 * view is present, showing a fixed toast message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.BuyRecordDetailView;

import com.jess.arms.mvp.IView;

import io.reactivex.functions.Consumer;

public final class BuyRecordDetailErrorConsumer implements Consumer {
    public final BuyRecordDetailPresenter presenter;

    public BuyRecordDetailErrorConsumer(BuyRecordDetailPresenter buyRecordDetailPresenter) {
        this.presenter = buyRecordDetailPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        IView iView = this.presenter.mRootView;
        // Without this check, a null view would throw when the toast is shown.
        if (iView != null) {
            ((BuyRecordDetailView) iView).showToast("网络异常");
        }
    }
}
