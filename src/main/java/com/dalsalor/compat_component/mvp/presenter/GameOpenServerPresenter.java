package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.CouponUseModel;
import app.mvp.contract.GameOpenServerView;

/**
 * Presenter with no requests of its own. onDestroy only defers to the base class.
 */
public class GameOpenServerPresenter extends BasePresenter<CouponUseModel, GameOpenServerView> {

    public GameOpenServerPresenter(CouponUseModel model, GameOpenServerView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
