package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.WelcomeContract;
import app.mvp.contract.BaseSimpleView;

/**
 * Extends the framework BasePresenter from com.jess.arms directly, not the BasePresenter in this
 * package.
 */
public class WelcomePresenter extends com.jess.arms.mvp.BasePresenter<WelcomeContract, BaseSimpleView> {

    public WelcomePresenter(WelcomeContract model, BaseSimpleView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
