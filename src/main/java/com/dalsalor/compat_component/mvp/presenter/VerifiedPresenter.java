package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.VerifiedView;
import app.mvp.contract.ShopModel;

/**
 * This presenter issues no requests. onDestroy only defers to the base class.
 */
public class VerifiedPresenter extends BasePresenter<ShopModel, VerifiedView> {

    public VerifiedPresenter(ShopModel model, VerifiedView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
