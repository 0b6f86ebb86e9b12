/*
 * Binds a SetPayPswContract model and a SetPayPswView to the shared base presenter; it defines no
 * requests, and onDestroy only defers to the base.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.SetPayPswContract;
import app.mvp.contract.SetPayPswView;

public class SetPayPswPresenter extends BasePresenter<SetPayPswContract, SetPayPswView> {
    public SetPayPswPresenter(SetPayPswContract model, SetPayPswView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
