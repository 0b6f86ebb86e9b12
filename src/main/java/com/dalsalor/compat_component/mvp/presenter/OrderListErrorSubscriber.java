/*
 * On a failed order list request for PropTradeListAllPresenter, logs the message under the tag
 * getAccount and toasts a fixed network-error text when the view is attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class OrderListErrorSubscriber implements Consumer<Throwable> {
    public final PropTradeListAllPresenter presenter;

    public OrderListErrorSubscriber(PropTradeListAllPresenter presenter) {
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
