/*
 * Carries no screen logic: the constructor passes model and view to com.jess.arms BasePresenter,
 * and onDestroy does nothing beyond the parent's cleanup.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.NewWelfareActView;
import app.mvp.contract.NewWelfareActContract;

public class NewWelfareActPresenter extends com.jess.arms.mvp.BasePresenter<NewWelfareActContract, NewWelfareActView> {
    public NewWelfareActPresenter(NewWelfareActContract model, NewWelfareActView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
