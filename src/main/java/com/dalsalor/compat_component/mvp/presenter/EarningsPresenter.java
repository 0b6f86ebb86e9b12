package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ChangePwdModel;
import app.mvp.contract.ReplyView;

/**
 * Presenter with no requests of its own. onDestroy only defers to the base class.
 */
public class EarningsPresenter extends BasePresenter<ChangePwdModel, ReplyView> {

    public EarningsPresenter(ChangePwdModel model, ReplyView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
