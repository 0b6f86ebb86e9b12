/*
 * On a failed request for WebQuePresenter, shows a fixed network-error message on the view if one
 * is attached; the throwable itself is neither logged nor read.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class CommonProblemErrorConsumer implements Consumer<Throwable> {
    public final WebQuePresenter presenter;

    public CommonProblemErrorConsumer(WebQuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        if (presenter.view != null){
            presenter.view.showError("网络异常");
        }
    }
}
