/*
 * Routes a user service result to the presenter's view. Code 0 shows its data, code 1001 hides
 * progress, and any other code shows the result's message as a toast.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.buff.mvp.model.entity.UserServiceResult;

import io.reactivex.functions.Consumer;

public final class UserServiceResultConsumer implements Consumer {
    public final ServicePresenter presenter;

    public UserServiceResultConsumer(ServicePresenter servicePresenter) {
        this.presenter = servicePresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        UserServiceResult userServiceResult = (UserServiceResult) obj;
        int code = userServiceResult.getCode();
        ServicePresenter servicePresenter = this.presenter;
        if (code == 0) {
            // A code 0 reply with null data falls back to a toast of its message, so showService
            // is never called with null.
            if (userServiceResult.getData() != null) {
                servicePresenter.mRootView.showService(userServiceResult.getData());
            } else {
                servicePresenter.mRootView.showToast(userServiceResult.getMsg());
            }
        } else if (userServiceResult.getCode() == 1001) {
            servicePresenter.mRootView.hideProgress();
        } else {
            servicePresenter.mRootView.showToast(userServiceResult.getMsg());
        }
    }
}
