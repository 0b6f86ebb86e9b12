/*
 * Binds its model and view directly to com.jess.arms.mvp.BasePresenter rather than to this
 * package's BasePresenter, and adds nothing beyond an onDestroy that defers to it.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.TranceBalanceContract;
import app.mvp.contract.TranceBalanceView;

public class TranceBalancePresenter extends com.jess.arms.mvp.BasePresenter<TranceBalanceContract, TranceBalanceView> {
    public TranceBalancePresenter(TranceBalanceContract model, TranceBalanceView rootView) {
        super(model, rootView);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
