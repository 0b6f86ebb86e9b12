/*
 * Routes a trade-detail response to BuyAccountPresenter's view by result code. Code 0 passes the
 * whole result to showResult, 1001 only hides the progress indicator, and any other code shows the
 * server's message as a toast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;


import io.reactivex.functions.Consumer;

public final class BuyAccountTradeDetailConsumer implements Consumer {


    public final BuyAccountPresenter presenter;

    public BuyAccountTradeDetailConsumer(BuyAccountPresenter buyAccountPresenter) {
        this.presenter = buyAccountPresenter;


    }
    @Override
    public final void accept(Object obj) throws Exception {

        // The cast throws ClassCastException if the stream emits anything other than a BaseResult.
        BaseResult result = (BaseResult) obj;
        if (result.getCode() == 0) {
            presenter.c.showResult(result);

        } else if ((result.getCode() == 1001)) {
            presenter.c.hideProgress();
        } else {
            presenter.c.showToast(result.getMessage());
        }
        }

        }
