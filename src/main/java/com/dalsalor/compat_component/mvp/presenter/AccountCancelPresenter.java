package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.AccountCancelModel;
import app.mvp.contract.DeadlineView;

/**
 * Extends the framework BasePresenter directly, not the BasePresenter in this package that most
 * presenters here use.
 */
public class AccountCancelPresenter extends com.jess.arms.mvp.BasePresenter<AccountCancelModel, DeadlineView> {
    public io.reactivex.disposables.b_2 disposable = null;

    public AccountCancelPresenter(AccountCancelModel model, DeadlineView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
