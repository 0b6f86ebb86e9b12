/*
 * RxJava result callback for UserInfoPresenter that routes a BaseResult to presenter.c by its
 * code.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import io.reactivex.functions.Consumer;

public final class UserInfoResultConsumer implements Consumer {
    public final UserInfoPresenter presenter;

    public UserInfoResultConsumer(UserInfoPresenter userInfoPresenter) {
        this.presenter = userInfoPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
        // Code 0 passes the whole result to showWechatCancelResult; any other code, 1001 included,
        // sends the server message to showWechatError.
        if (baseResult.getCode() == 0) {
            this.presenter.c.showWechatCancelResult(baseResult);
        } else {
            this.presenter.c.showWechatError(baseResult.getMessage());
        }
    }
}
