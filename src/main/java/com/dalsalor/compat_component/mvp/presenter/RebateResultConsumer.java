/*
 * Forwards a BaseResult for JoinRebateInfoPresenter: code 1001 calls onRequestComplete, while
 * every other code, failures included, reaches onSubmitSuccess with the whole result, so that
 * method must check the code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class RebateResultConsumer implements Consumer<BaseResult> {
    public final JoinRebateInfoPresenter presenter;

    public RebateResultConsumer(JoinRebateInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(BaseResult baseResult) throws Exception {
        if (baseResult.getCode() == 1001){
            presenter.view.onRequestComplete();
        }else {
            presenter.view.onSubmitSuccess(baseResult);
        }
    }
}
