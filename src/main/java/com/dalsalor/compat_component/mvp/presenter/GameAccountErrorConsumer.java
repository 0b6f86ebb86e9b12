package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

/** A failed rebate-account request of the open-server list is only logged; the view is not told. */
public final class GameAccountErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable error) throws Exception {
        LogUtils.e("getAccount", error.getMessage());
    }
}
