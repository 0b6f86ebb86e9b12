package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.AgreementModel;
import app.mvp.contract.FanModel;

/**
 * Only passes the model and view to the base presenter and sends no requests of its own.
 */
public class NewGetBlanceActPresenter extends com.jess.arms.mvp.BasePresenter<AgreementModel, FanModel> {
    public NewGetBlanceActPresenter(AgreementModel model, FanModel rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
