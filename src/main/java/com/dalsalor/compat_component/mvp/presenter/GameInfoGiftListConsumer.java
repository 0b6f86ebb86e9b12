package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GameGiftListResult;

import contract.GameInfoGiftView;
import io.reactivex.functions.Consumer;

/**
 * A game's gift list: code 0 shows the rows, 1001 goes to the expired-login handling, any other
 * code shows the empty view.
 */
public final class GameInfoGiftListConsumer implements Consumer<GameGiftListResult> {
    public final GameInfoGiftPresenter presenter;

    public GameInfoGiftListConsumer(GameInfoGiftPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(GameGiftListResult result) {
        GameInfoGiftView view = presenter.mRootView;
        if (view == null) {
            return;
        }
        if (result.getCode() == 0) {
            view.showGifts(result.getDataList());
        } else if (result.getCode() == 1001) {
            view.onLoginExpired();
        } else {
            view.showEmpty(result.getMessage());
        }
    }
}
