/*
 * Routes a user-info response for the drawings-record screen: code 0 with data shows the user
 * info, 1001 shows the loading state, and any other code shows the server message as an error.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;

import io.reactivex.functions.Consumer;

public final class DrawingsRecordUserInfoConsumer implements Consumer {
    public final DrawingsRecordPresenter presenter;

    public DrawingsRecordUserInfoConsumer(DrawingsRecordPresenter drawingsRecordPresenter) {
        this.presenter = drawingsRecordPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        UserInfoResult userInfoResult = (UserInfoResult) obj;
        if (userInfoResult.getCode() == 0) {
            // Code 0 with null data shows nothing at all, neither info nor an error.
            if (userInfoResult.getData() != null) {
                this.presenter.view.showUserInfo(userInfoResult);
                return;
            }
            return;
        }
        if (userInfoResult.getCode() == 1001) {
            this.presenter.view.showDrawingsLoading();
        } else {
            this.presenter.view.showDrawingsError(userInfoResult.getMessage());
        }
    }
}
