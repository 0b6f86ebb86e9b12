package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.SettingsView;
import app.mvp.contract.WithdrawModel2;

/**
 * Presenter with no requests of its own. Teardown is left to the base class.
 */
public class DrawingsPresenter extends BasePresenter<WithdrawModel2, SettingsView> {

    public DrawingsPresenter(WithdrawModel2 model, SettingsView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
