package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;

import contract.GameInfoGiftView;
import io.reactivex.functions.Consumer;

/**
 * A gift claim from the game's gift tab: code 0 shows the received code (with the gift id and
 * whether it was a recharge claim), 1001 the expired-login handling, 1 with a gift the refusal
 * popup, any other code the server's message.
 */
public final class GameInfoGiftConsumer implements Consumer<GameGetGiftResult> {
    public final GameInfoGiftPresenter presenter;
    public final int giftId;
    public final boolean canGet;

    public GameInfoGiftConsumer(GameInfoGiftPresenter presenter, int giftId, boolean canGet) {
        this.presenter = presenter;
        this.giftId = giftId;
        this.canGet = canGet;
    }

    @Override
    public void accept(GameGetGiftResult result) {
        GameInfoGiftView view = presenter.mRootView;
        if (view == null) {
            return;
        }
        if (result.getCode() == 0) {
            view.showGiftTips(result.getGetGiftVo(), giftId, canGet);
        } else if (result.getCode() == 1001) {
            view.onLoginExpired();
        } else if (result.getCode() == 1 && result.getGetGiftVo() != null) {
            view.showGiftErrorTips(result);
        } else {
            view.showDrawingsTips(result);
        }
    }
}
