/*
 * Routes the trade details judge-order reply to the view. A login-expired code only hides
 * progress, and every other result is handed over whole for the view to judge.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import io.reactivex.functions.Consumer;

public final class PropTradeDetailsJudgeOrderConsumer implements Consumer {
    public final PropTradeDetailsPresenter presenter;

    public PropTradeDetailsJudgeOrderConsumer(PropTradeDetailsPresenter propTradeDetailsPresenter) {
        this.presenter = propTradeDetailsPresenter;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        // The cast assumes the stream emits PropJudgerOrderResult; any other type throws
        // ClassCastException.
        PropJudgerOrderResult propJudgerOrderResult = (PropJudgerOrderResult) obj;
        // Code 1001 only hides progress. Any other code, error codes included, is passed to
        // showJudgerOrder.
        if (propJudgerOrderResult.getCode() == 1001) {
            // The view is read without a null check, so it must still be set when the reply
            // arrives.
            this.presenter.view.hideProgress();
        } else {
            this.presenter.view.showJudgerOrder(propJudgerOrderResult);
        }
    }
}
