package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.CouponUseModel;
import app.mvp.contract.RebateAccountView2;

/**
 * Presenter with no requests of its own. onDestroy only defers to the base class.
 */
public class GameOpenServerPresenter extends BasePresenter<CouponUseModel, RebateAccountView2> {

    public GameOpenServerPresenter(CouponUseModel model, RebateAccountView2 rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
