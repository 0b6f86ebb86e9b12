package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.EarningsContract;
import app.mvp.contract.ReplyView;

/**
 * Presenter with no requests of its own. onDestroy only defers to the base class.
 */
public class EarningsPresenter extends BasePresenter<EarningsContract, ReplyView> {

    public EarningsPresenter(EarningsContract model, ReplyView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
