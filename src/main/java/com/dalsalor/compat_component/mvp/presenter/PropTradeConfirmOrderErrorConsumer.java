/*
 * Handles a Throwable by passing its message to LogUtils.e under the tag "getAccount", then, if
 * presenter.c is set, showing a fixed text through showOrderError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeConfirmView;
import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class PropTradeConfirmOrderErrorConsumer implements Consumer {
    public final PropTradeConfirmPresenter presenter;
    public PropTradeConfirmOrderErrorConsumer(PropTradeConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The log call comes before the null check, so it still runs when presenter.c is null.
        LogUtils.e("getAccount", ((Throwable)obj).getMessage());
        IView view = presenter.c;
        if(view != null)
        {
            ((PropTradeConfirmView)view).showOrderError("网络异常");
            return;
        } else
        {
            return;
        }
    }

}
