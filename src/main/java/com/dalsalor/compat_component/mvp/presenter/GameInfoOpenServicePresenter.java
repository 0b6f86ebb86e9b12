/*
 * Connects the GameInfoOpenService model and view through BasePresenter; nothing is requested
 * here, and onDestroy passes straight to the base class.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.GameInfoOpenServiceView;
import app.mvp.contract.GameInfoOpenServiceContract;

public class GameInfoOpenServicePresenter extends BasePresenter<GameInfoOpenServiceContract, GameInfoOpenServiceView> {

    public GameInfoOpenServicePresenter(GameInfoOpenServiceContract model, GameInfoOpenServiceView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
