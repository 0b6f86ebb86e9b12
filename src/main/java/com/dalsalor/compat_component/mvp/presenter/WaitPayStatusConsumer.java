/*
 * Maps a BaseResult for PropTradeListWaitPayPresenter to view calls: code 0 shows loading, code
 * 1001 hides it, and any other code shows the message as an error.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class WaitPayStatusConsumer implements Consumer<BaseResult> {
    public final PropTradeListWaitPayPresenter presenter;

    public WaitPayStatusConsumer(PropTradeListWaitPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(BaseResult baseResult) throws Exception {
        // Code 0 calls showLoading, and only the 1001 branch here calls hideLoading.
        if (baseResult.getCode() == 0){
            presenter.view.showLoading();
        }else if (baseResult.getCode() == 1001){
            presenter.view.hideLoading();
        }else {
            presenter.view.showError(baseResult.getMessage());
        }
    }
}
