/*
 * Handles a failed request on the waiting-payment trade list by logging the message under the
 * getAccount tag. When the view is present, it shows a fixed message through showError rather than
 * as a toast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeListWaitPayView;

import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.mvp.IView;

import io.reactivex.functions.Consumer;

public final class PropTradeListWaitPayErrorConsumer3 implements Consumer {
    public final PropTradeListWaitPayPresenter presenter;

    public PropTradeListWaitPayErrorConsumer3(PropTradeListWaitPayPresenter propTradeListWaitPayPresenter) {
        this.presenter = propTradeListWaitPayPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getAccount", ((Throwable) obj).getMessage());
        IView iView = this.presenter.mRootView;
        if (iView != null) {
            ((PropTradeListWaitPayView) iView).showError("网络异常");
        }
    }
}
