/*
 * Routes a UserInfoResult to ToBalancePresenter's view by code: code 0 shows the user info, code
 * 1001 completes the request, and other codes show the message as an error.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import io.reactivex.functions.Consumer;

public final class UserInfoConsumer implements Consumer<UserInfoResult> {
    public final ToBalancePresenter presenter;

    public UserInfoConsumer(ToBalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(UserInfoResult userInfoResult) throws Exception {
        if (userInfoResult.getCode() == 0){
            // A code 0 result with null data calls no view method at all, so any loading state is
            // left as it is.
            if (userInfoResult.getData() != null){
                presenter.view.showUserInfo(userInfoResult);

            }
        }else if (userInfoResult.getCode() == 1001){
            presenter.view.onRequestComplete();
        }else {
            presenter.view.showError(userInfoResult.getMessage());
        }
    }
}
