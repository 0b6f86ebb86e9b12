/*
 * An RxJava Consumer that handles an OrderPayResult for one BuyAccountPresenter. It stops the
 * DialogLoader loading first, then branches on the reply's code to call methods on the presenter's
 * c.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;

import io.reactivex.functions.Consumer;

public final class BuyAccountPayConsumer implements Consumer {

    public final BuyAccountPresenter buyAccountPresenter;

    public BuyAccountPayConsumer(BuyAccountPresenter buyAccountPresenter) {
        this.buyAccountPresenter = buyAccountPresenter;
    }

    @Override
    public final void accept(Object response) throws Exception {
        final OrderPayResult result = (OrderPayResult) response;
        // This runs before the code check, so the loading stops on both branches.
        DialogLoader.stopLoading();
        // Only code 1001 is singled out. Every other code, 0 included, passes the whole result to
        // showPayResult.
        if (result.getCode() == 1001 ) {
            buyAccountPresenter.c.hideProgress();
        } else {
            buyAccountPresenter.c.showPayResult(result);
        }
    }
}
