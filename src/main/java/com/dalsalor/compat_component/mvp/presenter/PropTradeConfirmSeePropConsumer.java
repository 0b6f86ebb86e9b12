/*
 * RxJava result callback for PropTradeConfirmPresenter that routes a SeePropResult to presenter.c
 * by its code.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;

import io.reactivex.functions.Consumer;

public final class PropTradeConfirmSeePropConsumer implements Consumer {
    public final PropTradeConfirmPresenter presenter;

    public PropTradeConfirmSeePropConsumer(PropTradeConfirmPresenter propTradeConfirmPresenter) {
        this.presenter = propTradeConfirmPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        SeePropResult seePropResult = (SeePropResult) obj;
        // Only 1001 is singled out, calling hideProgress; every other code, 0 included, passes the
        // whole result to showSeeProp.
        if (seePropResult.getCode() == 1001) {
            this.presenter.c.hideProgress();
        } else {
            this.presenter.c.showSeeProp(seePropResult);
        }
    }
}
