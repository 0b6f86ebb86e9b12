package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.HomeView3;
import app.mvp.contract.InitModel;

/**
 * Has no requests; onDestroy only calls the base.
 */
public class SplashPresenter extends BasePresenter<InitModel, HomeView3> {
    public SplashPresenter(InitModel model, HomeView3 rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
