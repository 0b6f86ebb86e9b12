package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

/**
 * Failures are only logged under the tag "UserPresenter"; the view gets no callback.
 */
public final class AccBindFanErrorConsumer implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        LogUtils.e("UserPresenter", throwable.getMessage());
    }
}
