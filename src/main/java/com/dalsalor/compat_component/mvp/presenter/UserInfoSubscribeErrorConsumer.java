/*
 * RxJava error callback for UserInfoPresenter, whose c field is read here as a UserInfoView.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import app.mvp.contract.UserInfoView;
import io.reactivex.functions.Consumer;

/**
 * Logs the error message under UserInfoPresenter and tells the view, while attached.
 */
public final class UserInfoSubscribeErrorConsumer implements Consumer {
    public final UserInfoPresenter presenter;

    public UserInfoSubscribeErrorConsumer(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LogUtils.e("UserInfoPresenter", ((Throwable) obj).getMessage());
        // c is read into a local once, so the null check and the showWechatError call use the same
        // reference even if the field changes between them.
        UserInfoView view = presenter.c;
        if (view != null) {
            // A fixed message is shown; the Throwable's own text goes only to the log.
            view.showWechatError("系统异常");
        }
    }
}
