/*
 * Binds the GameOpenServer model and view via BasePresenter; it has no request methods, and
 * onDestroy only calls through to the base.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.GameOpenServerContract;
import app.mvp.contract.GameOpenServerView;

public class GameOpenServerPresenter extends BasePresenter<GameOpenServerContract, GameOpenServerView> {

    public GameOpenServerPresenter(GameOpenServerContract model, GameOpenServerView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
