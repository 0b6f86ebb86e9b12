/*
 * An RxJava Action that, each time it runs, tells the account-cancel presenter's root view to hide
 * its loading indicator; it holds no other state.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Action;

public final class AccountCancelRunnable implements Action {
    public final AccountCancelPresenter presenter;

    public AccountCancelRunnable(AccountCancelPresenter accountCancelPresenter) {
        this.presenter = accountCancelPresenter;
    }

    @Override
    public final void run() {
        this.presenter.mRootView.hideLoading();
    }
}
