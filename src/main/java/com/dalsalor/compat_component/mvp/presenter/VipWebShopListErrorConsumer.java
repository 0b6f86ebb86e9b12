package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * Reacts to a failed shop-list request from the VIP web presenter by showing a fixed error toast
 * when its view is attached; the throwable is ignored.
 */
public final class VipWebShopListErrorConsumer implements Consumer {
    public final VipWebPresenter presenter;

    public VipWebShopListErrorConsumer(VipWebPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable)o;
        if (this.presenter.view != null)
            this.presenter.view.showToast("网络异常");
    }
}
