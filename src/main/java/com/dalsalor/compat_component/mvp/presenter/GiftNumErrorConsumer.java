package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed count request under the "UserPresenter" tag only; the view keeps what it shows.
 */
public final class GiftNumErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        LogUtils.e("UserPresenter", throwable.getMessage());
    }
}
