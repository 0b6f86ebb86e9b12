/*
 * Handles a failed request for MainPresenter: logs the message under the tag getAccount, then
 * toasts a fixed network-error text if the view is attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class HomeErrorConsumer implements Consumer<Throwable> {
    public final MainPresenter presenter;

    public HomeErrorConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        LogUtils.e("getAccount", throwable.getMessage());
        if (presenter.view != null){
            presenter.view.showToast("网络异常");
        }
    }
}
