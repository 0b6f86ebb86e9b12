/*
 * Routes a BaseResult to PropTradeListAllPresenter's view: code 0 starts payment through
 * onPayStart, code 1001 hides progress, and other codes toast the message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class TradeListAllConsumer implements Consumer<BaseResult> {
    public final PropTradeListAllPresenter presenter;

    public TradeListAllConsumer(PropTradeListAllPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(BaseResult baseResult) throws Exception {
        // onPayStart receives no data from the result, so whatever it needs must already be held
        // by the view.
        if (baseResult.getCode() == 0){
            presenter.view
                    .onPayStart();
        }else if (baseResult.getCode() == 1001){
            presenter.view.hideProgress();
        }else {
            presenter.view.showToast(baseResult.getMessage());
        }
    }
}
