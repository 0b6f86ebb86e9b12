package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.BindView2;
import app.mvp.contract.ShopModel;

/**
 * This presenter issues no requests. onDestroy only defers to the base class.
 */
public class VerifiedPresenter extends BasePresenter<ShopModel, BindView2> {

    public VerifiedPresenter(ShopModel model, BindView2 rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
