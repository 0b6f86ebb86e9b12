/*
 * Makes no requests; model and view go straight to com.jess.arms BasePresenter, and the onDestroy
 * override only forwards to the parent class.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.NewOpenSerActContract;
import app.mvp.contract.NewOpenSerActView;

public class NewOpenSerActPresenter extends com.jess.arms.mvp.BasePresenter<NewOpenSerActContract, NewOpenSerActView> {

    public NewOpenSerActPresenter(NewOpenSerActContract model, NewOpenSerActView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
