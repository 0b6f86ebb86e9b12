/*
 * Presenter with no request logic of its own: it hands model and view to com.jess.arms
 * BasePresenter and onDestroy just calls the parent.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.NewGetBlanceActContract;
import app.mvp.contract.NewGetBlanceActView;

public class NewGetBlanceActPresenter extends com.jess.arms.mvp.BasePresenter<NewGetBlanceActContract, NewGetBlanceActView> {
    public NewGetBlanceActPresenter(NewGetBlanceActContract model, NewGetBlanceActView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
