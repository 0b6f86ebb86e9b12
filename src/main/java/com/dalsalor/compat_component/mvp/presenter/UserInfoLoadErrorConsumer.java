/*
 * RxJava error callback that only logs the Throwable's message under the tag UserInfoPresenter; it
 * takes no presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class UserInfoLoadErrorConsumer implements Consumer {
    public UserInfoLoadErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("UserInfoPresenter", ((Throwable) obj).getMessage());
    }
}
