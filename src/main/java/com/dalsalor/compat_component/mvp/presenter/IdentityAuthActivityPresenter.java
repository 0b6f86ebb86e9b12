/*
 * Connects the IdentityAuthActivity model and view by extending the framework base presenter
 * directly, with a class-wide CheckResult suppression. No requests are issued here, and onDestroy
 * only defers to the base.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.annotation.SuppressLint;

import app.mvp.contract.IdentityAuthActivityView;
import app.mvp.contract.IdentityAuthActivityContract;

@SuppressLint("CheckResult")
public class IdentityAuthActivityPresenter extends com.jess.arms.mvp.BasePresenter<IdentityAuthActivityContract, IdentityAuthActivityView> {

    public IdentityAuthActivityPresenter(IdentityAuthActivityContract model, IdentityAuthActivityView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
