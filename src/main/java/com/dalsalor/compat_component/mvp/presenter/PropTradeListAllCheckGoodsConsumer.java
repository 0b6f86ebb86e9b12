/*
 * RxJava result callback for PropTradeListAllPresenter that routes a BaseResult to presenter.c by
 * its code.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class PropTradeListAllCheckGoodsConsumer implements Consumer {
    public final PropTradeListAllPresenter presenter;

    public PropTradeListAllCheckGoodsConsumer(PropTradeListAllPresenter propTradeListAllPresenter) {
        this.presenter = propTradeListAllPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        // Only 1001 is singled out, calling hideProgress; every other code, 0 included, passes the
        // whole result to showResult.
        if (baseResult.getCode() == 1001) {
            this.presenter.c.hideProgress();
        } else {
            this.presenter.c.showResult(baseResult);
        }
    }
}
