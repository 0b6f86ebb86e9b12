package com.dalsalor.compat_component.mvp.presenter;

import android.annotation.SuppressLint;

import app.mvp.contract.BankCardView;
import app.mvp.contract.VerifyCodeModel;

/**
 * Android lint CheckResult warnings are silenced for this class. It extends the framework
 * BasePresenter directly.
 */
@SuppressLint("CheckResult")
public class IdentityAuthActivityPresenter extends com.jess.arms.mvp.BasePresenter<VerifyCodeModel, BankCardView> {

    public IdentityAuthActivityPresenter(VerifyCodeModel model, BankCardView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
