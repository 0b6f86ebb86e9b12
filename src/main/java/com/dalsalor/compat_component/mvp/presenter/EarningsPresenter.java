package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.EarningsContract;
import app.mvp.contract.EarningsView;

/**
 * Presenter with no requests of its own. onDestroy only defers to the base class.
 */
public class EarningsPresenter extends BasePresenter<EarningsContract, EarningsView> {

    public EarningsPresenter(EarningsContract model, EarningsView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
