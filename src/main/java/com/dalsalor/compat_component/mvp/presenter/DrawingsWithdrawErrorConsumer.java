/*
 * Handles a Throwable by sending its message to LogUtils.e under the tag "UserPresenter", then, if
 * presenter.c is set, casting it to DrawingsView and showing a fixed error text.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.DrawingsView;
import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class DrawingsWithdrawErrorConsumer implements Consumer {

    public final DrawingsPresenter presenter;

    public DrawingsWithdrawErrorConsumer(DrawingsPresenter drawingspresenter) {
        presenter = drawingspresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        obj = (Throwable)obj;
        // This call runs before the null check, so it happens even when presenter.c is null; a
        // null getMessage() result is passed as is.
        LogUtils.e("UserPresenter", ((Throwable) (obj)).getMessage());
        IView view = presenter.c;
        if(view != null)
        {
            ((DrawingsView) view).showError("网络异常");
            return;
        } else
        {
            return;
        }
    }

}
