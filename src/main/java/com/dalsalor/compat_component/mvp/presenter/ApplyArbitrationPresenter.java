/*
 * Presenter joining ApplyArbitrationContract and ApplyArbitrationView over the package's
 * BasePresenter; it issues no requests, and onDestroy just runs the base cleanup.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ApplyArbitrationContract;
import app.mvp.contract.ApplyArbitrationView;

public class ApplyArbitrationPresenter extends BasePresenter<ApplyArbitrationContract, ApplyArbitrationView> {
    public ApplyArbitrationPresenter(ApplyArbitrationContract model, ApplyArbitrationView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
