package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.NewOpenSerActContract;
import app.mvp.contract.TaskView;

/**
 * Only passes the model and view to the base presenter, with no requests here.
 */
public class NewOpenSerActPresenter extends com.jess.arms.mvp.BasePresenter<NewOpenSerActContract, TaskView> {

    public NewOpenSerActPresenter(NewOpenSerActContract model, TaskView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
