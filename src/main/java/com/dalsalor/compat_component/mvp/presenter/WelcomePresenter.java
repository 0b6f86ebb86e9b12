/*
 * This presenter extends com.jess.arms.mvp.BasePresenter directly rather than the package's
 * BasePresenter. It sends no requests, and onDestroy only calls the superclass.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.WelcomeContract;
import app.mvp.contract.WelcomeView;

public class WelcomePresenter extends com.jess.arms.mvp.BasePresenter<WelcomeContract, WelcomeView> {

    public WelcomePresenter(WelcomeContract model, WelcomeView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
