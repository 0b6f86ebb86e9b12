package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ApplyArbitrationContract;
import app.mvp.contract.ArbitrationView2;

/**
 * Only hands model and view to BasePresenter; no requests are issued here.
 */
public class ApplyArbitrationPresenter extends BasePresenter<ApplyArbitrationContract, ArbitrationView2> {
    public ApplyArbitrationPresenter(ApplyArbitrationContract model, ArbitrationView2 rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
