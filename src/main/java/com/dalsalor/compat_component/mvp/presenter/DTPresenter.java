/*
 * Pairs the DT model and view with no requests of its own, extending the framework base presenter
 * rather than this package's BasePresenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.DTContract;
import app.mvp.contract.DTView;

public class DTPresenter extends com.jess.arms.mvp.BasePresenter<DTContract, DTView> {

    public DTPresenter(DTContract model, DTView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
