/*
 * Handles a failed trade confirm request by logging it under the getAccount tag. When the view is
 * present, it also shows a fixed message through showOrderError, the same method used for
 * server-side failure codes.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeConfirmView;

import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.mvp.IView;

import io.reactivex.functions.Consumer;

public final class PropTradeConfirmErrorConsumer implements Consumer {
    public final PropTradeConfirmPresenter presenter;

    public PropTradeConfirmErrorConsumer(PropTradeConfirmPresenter propTradeConfirmPresenter) {
        this.presenter = propTradeConfirmPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getAccount", ((Throwable) obj).getMessage());
        IView iView = this.presenter.mRootView;
        if (iView != null) {
            ((PropTradeConfirmView) iView).showOrderError("网络异常");
        }
    }
}
