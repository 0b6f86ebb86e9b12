/*
 * A presenter that binds a WithdrawResultContract to a WithdrawResultView through
 * com.jess.arms.mvp.BasePresenter. It sends no requests, and onDestroy just calls the superclass.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.WithdrawResultView;
import app.mvp.contract.WithdrawResultContract;

public class WithdrawResultPresenter extends com.jess.arms.mvp.BasePresenter<WithdrawResultContract, WithdrawResultView> {

        public WithdrawResultPresenter(WithdrawResultContract model, WithdrawResultView rootView) {
            super(model, rootView);
        }

        @Override
        public final void onDestroy() {
            super.onDestroy();
        }
}
