package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.BaseDataView;
import app.mvp.contract.StatusQueryModel;

/**
 * Holds no requests of its own. It only passes the model and view to BasePresenter.
 */
public class ModifyPayPswPresenter extends BasePresenter<StatusQueryModel, BaseDataView> {

    public ModifyPayPswPresenter(StatusQueryModel model, BaseDataView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
