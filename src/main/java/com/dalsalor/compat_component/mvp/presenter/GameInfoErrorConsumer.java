/*
 * Handles an error from the open-service request by printing the stack trace, then showing a fixed
 * toast if the presenter's view is still set.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.GameInfoOpenServiceView;

import io.reactivex.functions.Consumer;

public final class GameInfoErrorConsumer implements Consumer {

    public final GameInfoOpenServicePresenter presenter;

    public GameInfoErrorConsumer(GameInfoOpenServicePresenter gameInfoOpenServicePresenter) {
        this.presenter =  gameInfoOpenServicePresenter;
    }


    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        // When no view is attached, the toast is skipped, but the stack trace has already been
        // printed.
        if ((GameInfoOpenServiceView) presenter.c != null){
            ((GameInfoOpenServiceView) presenter.c).showToast("网络异常");
        }

        }
}
