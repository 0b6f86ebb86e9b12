/*
 * Error callback for RechargeBalancePresenter that shows a fixed network-error message through
 * showError when the view is attached, and logs the Throwable's message either way.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import app.mvp.contract.RechargeBalanceView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class RechargeBalanceRecordErrorConsumer implements Consumer {
    public final RechargeBalancePresenter presenter;

    public RechargeBalanceRecordErrorConsumer(RechargeBalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        RechargeBalancePresenter presenter = this.presenter;
        Throwable it = (Throwable) obj;
        IView view = presenter.rootView;
        if (view != null) {
            ((RechargeBalanceView) view).showError("网络异常");
        }
        // Logging sits outside the null check, so the message is recorded even after the view has
        // detached.
        LogUtils.e("RechargeBalancePresenter", it.getMessage());
    }
}
