/*
 * Presenter pairing AccountCancelModel with AccountCancelView on com.jess.arms.mvp.BasePresenter,
 * holding a Disposable field that starts null; onDestroy defers to the base class.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.AccountCancelModel;
import app.mvp.contract.AccountCancelView;
import io.reactivex.disposables.Disposable;

public class AccountCancelPresenter extends com.jess.arms.mvp.BasePresenter<AccountCancelModel, AccountCancelView> {
    public Disposable disposable = null;

    public AccountCancelPresenter(AccountCancelModel model, AccountCancelView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
