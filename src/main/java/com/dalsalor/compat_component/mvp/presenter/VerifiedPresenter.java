/*
 * A presenter that only binds a VerifiedContract to a VerifiedView through the package's
 * BasePresenter. It sends no requests, and onDestroy just calls the superclass.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.VerifiedView;
import app.mvp.contract.VerifiedContract;

public class VerifiedPresenter extends BasePresenter<VerifiedContract, VerifiedView> {

    public VerifiedPresenter(VerifiedContract model, VerifiedView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
