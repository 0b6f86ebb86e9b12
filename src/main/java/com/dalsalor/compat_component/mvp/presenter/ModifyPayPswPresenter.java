/*
 * Binds a ModifyPayPswContract model to its ModifyPayPswView via BasePresenter, sending no
 * requests; its onDestroy does nothing beyond the base teardown.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ModifyPayPswView;
import app.mvp.contract.ModifyPayPswContract;

public class ModifyPayPswPresenter extends BasePresenter<ModifyPayPswContract, ModifyPayPswView> {

    public ModifyPayPswPresenter(ModifyPayPswContract model, ModifyPayPswView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
