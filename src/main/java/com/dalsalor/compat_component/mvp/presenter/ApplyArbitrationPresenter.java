package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ArbitrationModel2;
import app.mvp.contract.ArbitrationView2;

/**
 * Only hands model and view to BasePresenter; no requests are issued here.
 */
public class ApplyArbitrationPresenter extends BasePresenter<ArbitrationModel2, ArbitrationView2> {
    public ApplyArbitrationPresenter(ArbitrationModel2 model, ArbitrationView2 rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
