package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.AccountInfoView;
import app.mvp.contract.ToBalanceContract;

/**
 * Only wiring; there is no onDestroy override, so the base one runs.
 */
public class ToBalancePresenter extends BasePresenter<ToBalanceContract, AccountInfoView> {
    public ToBalancePresenter(ToBalanceContract model, AccountInfoView rootView) {
        super(model, rootView);
    }
}
