/*
 * Delivers an open-service listing to GameInfoOpenServicePresenter's view. Code 0 shows the
 * listing through showOpenService, and every other code, whatever its value, shows the result's
 * message as a toast, so no response passes silently.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;


import io.reactivex.functions.Consumer;

public final class GameInfoOpenServiceResultConsumer implements Consumer {

    public final GameInfoOpenServicePresenter presenter;

    public GameInfoOpenServiceResultConsumer(GameInfoOpenServicePresenter gameInfoOpenServicePresenter) {
        this.presenter = gameInfoOpenServicePresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        NewGameOpenServiceResult result = (NewGameOpenServiceResult) obj;
        if (result.getCode() == 0) {
            presenter.c.showOpenService(result);

        } else {
            presenter.c.showToast(result.getMessage());
        }
        }

}
