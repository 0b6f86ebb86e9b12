package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.AccountInfoView;
import app.mvp.contract.BalanceModel;

/**
 * Only wiring; there is no onDestroy override, so the base one runs.
 */
public class ToBalancePresenter extends BasePresenter<BalanceModel, AccountInfoView> {
    public ToBalancePresenter(BalanceModel model, AccountInfoView rootView) {
        super(model, rootView);
    }
}
