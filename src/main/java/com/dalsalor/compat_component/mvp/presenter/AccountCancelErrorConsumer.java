package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * Failure of an account cancellation request (type 0: the code sent to the phone): only logged, the screen keeps
 * its state and the user can ask again.
 */
public final class AccountCancelErrorConsumer implements Consumer {
    public final int type;

    public AccountCancelErrorConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object throwable) {
        LogUtils.e("AccountCancelPresenter", "request " + type + " failed: " + ((Throwable) throwable).getMessage());
    }
}
