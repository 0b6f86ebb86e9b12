package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * The tag here is "UserPresenter", not this presenter's class name. The message is logged, and a
 * fixed network-error message is toasted while the view is still attached.
 */
public final class VipWebErrorLogger implements Consumer {
    public final VipWebPresenter presenter;

    public VipWebErrorLogger(VipWebPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) throws Exception {
        LogUtils.e("UserPresenter", ((Throwable) error).getMessage());
        if (this.presenter.view != null)
            this.presenter.view.showToast("网络异常");
    }
}
