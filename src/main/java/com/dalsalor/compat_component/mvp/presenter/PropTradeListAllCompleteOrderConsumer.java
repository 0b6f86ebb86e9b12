/*
 * Sends a PropJudgerOrderResult to the view: any code but 1001, failures included, goes to
 * showJudgerOrder, while 1001 only hides the progress indicator.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import io.reactivex.functions.Consumer;

public final class PropTradeListAllCompleteOrderConsumer implements Consumer {
    public final PropTradeListAllPresenter presenter;

    public PropTradeListAllCompleteOrderConsumer(PropTradeListAllPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        PropJudgerOrderResult propJudgerOrderResult = (PropJudgerOrderResult) o;
        // Example: code 0 or 500 shows the order result; only exactly 1001 takes the else branch.
        if (propJudgerOrderResult.getCode() != 1001){
            presenter.rootView.showJudgerOrder(propJudgerOrderResult);
        }else{
            presenter.rootView.hideProgress();
        }

    }
}
