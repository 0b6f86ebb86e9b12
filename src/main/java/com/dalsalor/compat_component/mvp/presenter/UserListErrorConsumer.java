/*
 * On a failed user list request, prints the stack trace and, when MyUserPresenter's view is
 * attached, calls onLoadFinished so loading can end; no error text is shown.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class UserListErrorConsumer implements Consumer<Throwable> {
    public final MyUserPresenter presenter;

    public UserListErrorConsumer(MyUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();

        if (presenter.view != null){
            presenter.view.onLoadFinished();
        }
    }
}
