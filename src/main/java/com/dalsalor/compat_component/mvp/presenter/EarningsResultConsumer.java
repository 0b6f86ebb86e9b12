/*
 * Routes an earnings reply by its result code. Code 0 passes the payload from getData to the
 * success display, and 1001 calls showReplyLoading instead of showing data. Any other code shows
 * the server message through showReplyError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import io.reactivex.functions.Consumer;

public final class EarningsResultConsumer implements Consumer {
    public final EarningsPresenter presenter;

    public EarningsResultConsumer(EarningsPresenter earningsPresenter) {
        this.presenter = earningsPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseDataResult it = (BaseDataResult) obj;
        if (it.getCode() == 0) {
            this.presenter.view.showReplySuccess(it.getData());
        } else if (it.getCode() == 1001) {
            this.presenter.view.showReplyLoading();
        } else {
            this.presenter.view.showReplyError(it.getMessage());
        }
    }
}
