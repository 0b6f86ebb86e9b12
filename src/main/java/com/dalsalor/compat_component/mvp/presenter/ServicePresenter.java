/*
 * Binds a ServiceContract model and a ServiceView to the shared base presenter; it defines no
 * requests, and onDestroy only defers to the base.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ServiceContract;
import app.mvp.contract.ServiceView;

public class ServicePresenter extends BasePresenter<ServiceContract, ServiceView> {
    public ServicePresenter(ServiceContract model, ServiceView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
