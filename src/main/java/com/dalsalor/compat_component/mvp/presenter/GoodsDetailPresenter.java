/*
 * Pairs the GoodsDetail model with its view through BasePresenter; no requests are made, and
 * onDestroy just defers to the base class.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.GoodsDetailView;
import app.mvp.contract.GoodsDetailContract;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract, GoodsDetailView> {

    public GoodsDetailPresenter(GoodsDetailContract model, GoodsDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
