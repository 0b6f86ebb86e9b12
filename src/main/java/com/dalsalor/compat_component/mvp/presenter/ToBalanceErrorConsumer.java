/*
 * Handles an error from the to-balance request by showing a fixed error message when the
 * presenter's view is attached, then logging the throwable's message at error level under the
 * "UserInfoPresenter" tag.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import app.mvp.contract.ToBalanceView;

import io.reactivex.functions.Consumer;

public final class ToBalanceErrorConsumer implements Consumer {


    public final ToBalancePresenter presenter;

    public ToBalanceErrorConsumer(ToBalancePresenter toBalancePresenter) {
        this.presenter = toBalancePresenter;
    }


    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        if ((ToBalanceView) presenter.c != null) {
            ((ToBalanceView) presenter.c).showError("网络异常");
        }
        // Logging runs even when no view is attached.
        LogUtils.e("UserInfoPresenter", th.getMessage());
    }
}
