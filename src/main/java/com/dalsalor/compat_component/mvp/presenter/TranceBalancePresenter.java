package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.BankCodeModel;
import app.mvp.contract.TranceBalanceView;

/**
 * Extends the com.jess.arms BasePresenter directly rather than this package's BasePresenter.
 */
public class TranceBalancePresenter extends com.jess.arms.mvp.BasePresenter<BankCodeModel, TranceBalanceView> {
    public TranceBalancePresenter(BankCodeModel model, TranceBalanceView rootView) {
        super(model, rootView);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
