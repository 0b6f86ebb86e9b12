/*
 * RxJava error callback for MainPresenter. It logs the Throwable's message under the tag
 * getAccount, then shows a fixed message through showToast if presenter.c is non-null.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class MainAccountErrorConsumer2 implements Consumer {
    public final MainPresenter presenter;

    public MainAccountErrorConsumer2(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("getAccount", ((Throwable) obj).getMessage());
        if (this.presenter.c != null) {
            this.presenter.c.showToast("网络异常");
        }
    }
}
