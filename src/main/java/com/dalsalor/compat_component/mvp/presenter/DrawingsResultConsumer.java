/*
 * RxJava result callback for DrawingsPresenter that routes a BaseResult to presenter.c by its
 * code.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class DrawingsResultConsumer implements Consumer {
    public final DrawingsPresenter presenter;

    public DrawingsResultConsumer(DrawingsPresenter drawingsPresenter) {
        this.presenter = drawingsPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        // Code 0 hands the whole result to onOperationResult, 1001 only calls hideLoading, and any
        // other code passes the server message to showError.
        if (baseResult.getCode() == 0) {
            this.presenter.c.onOperationResult(baseResult);
        } else if (baseResult.getCode() == 1001) {
            this.presenter.c.hideLoading();
        } else {
            this.presenter.c.showError(baseResult.getMessage());
        }
    }
}
