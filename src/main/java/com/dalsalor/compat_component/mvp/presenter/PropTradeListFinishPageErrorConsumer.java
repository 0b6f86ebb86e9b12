/*
 * Handles a Throwable by passing its message to LogUtils.e under the tag "getAccount" and then, if
 * presenter.c is set, showing a fixed error text through PropTradeListFinishView.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeListFinishView;
import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class PropTradeListFinishPageErrorConsumer implements Consumer {
    public final PropTradeListFinishPresenter presenter;
    public PropTradeListFinishPageErrorConsumer(PropTradeListFinishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The log call comes before the null check and does not depend on it.
        LogUtils.e("getAccount", ((Throwable)obj).getMessage());
        IView view = presenter.c;
        if(view != null)
        {
            ((PropTradeListFinishView)view).showError("网络异常");
            return;
        } else
        {
            return;
        }
    }


}
