package com.dalsalor.compat_component.mvp.presenter;

import android.app.Application;

import app.mvp.contract.FamLoginModel;
import app.mvp.contract.SafeView;

/**
 * Presenter that holds an Application reference but makes no requests itself.
 */
public class FamCodePresenter extends BasePresenter<FamLoginModel, SafeView> {
    public Application app;

    public FamCodePresenter(FamLoginModel model, SafeView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the presenter no longer keeps the Application.
        this.app = null;
    }
}
