/*
 * Binds its model and view to the shared base presenter and defines no requests or teardown of its
 * own.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ToBalanceView;
import app.mvp.contract.ToBalanceContract;

public class ToBalancePresenter extends BasePresenter<ToBalanceContract, ToBalanceView> {
    public ToBalancePresenter(ToBalanceContract model, ToBalanceView rootView) {
        super(model, rootView);
    }
}
