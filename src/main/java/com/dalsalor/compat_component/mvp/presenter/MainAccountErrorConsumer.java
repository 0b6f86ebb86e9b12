/*
 * Handles a failed getAccount request for the main screen by logging its message and, when the
 * view is present, showing a fixed toast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.MainView;

import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.mvp.IView;

import io.reactivex.functions.Consumer;

public final class MainAccountErrorConsumer implements Consumer {
    public final MainPresenter presenter;

    public MainAccountErrorConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getAccount", ((Throwable) obj).getMessage());
        IView iView = this.presenter.mRootView;
        // A null view only skips the toast; the log call above still runs.
        if (iView != null) {
            ((MainView) iView).showToast("网络异常");
        }
    }
}
