/*
 * Dispatches a UserInfoResult on its code: 0 shows the result when it carries data, 1001 calls
 * onRequestComplete, and any other code shows the result's message as an error.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import io.reactivex.functions.Consumer;

public final class DrawingsUserInfoConsumer implements Consumer {

    public final DrawingsPresenter presenter;

    public DrawingsUserInfoConsumer(DrawingsPresenter drawingspresenter) {
        presenter = drawingspresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        if (((UserInfoResult) obj).getCode() == 0) {
            // A code-0 reply with null data is dropped silently, and nothing is called on
            // presenter.c.
            if(((UserInfoResult) obj).getData() != null)
            {
                presenter.c.showUserInfo((UserInfoResult) obj);
            }
            return;
        }
        if (((UserInfoResult) obj).getCode() == 1001) {
            presenter.c.onRequestComplete();
            return;
        } else {
            presenter.c.showError(((UserInfoResult) obj).getMessage());
            return;
        }
    }


}
