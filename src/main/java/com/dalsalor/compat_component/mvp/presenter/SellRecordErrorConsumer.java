/*
 * On a failed sell record request, prints the stack trace and then, if a view is attached to
 * SellRecordDetailPresenter, toasts a fixed network-error text.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class SellRecordErrorConsumer implements Consumer<Throwable> {
    public final SellRecordDetailPresenter presenter;

    public SellRecordErrorConsumer(SellRecordDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (presenter.view != null){
            presenter.view.showToast("网络异常");
        }
    }
}
