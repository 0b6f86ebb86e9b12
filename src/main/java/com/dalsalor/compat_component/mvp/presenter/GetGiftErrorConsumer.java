package com.dalsalor.compat_component.mvp.presenter;

import contract.GetGiftDetailViewContract;
import io.reactivex.functions.Consumer;

/**
 * A gift claim that failed in transport: the failure is printed and the view shows a fixed
 * network-error message.
 */
public final class GetGiftErrorConsumer implements Consumer<Throwable> {
    public final GetGiftDetailPresenter presenter;

    public GetGiftErrorConsumer(GetGiftDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        GetGiftDetailViewContract view = presenter.mRootView;
        if (view != null) {
            view.showError("网络异常");
        }
    }
}
