/*
 * On a failed user request for ToBalancePresenter, logs the message under the tag UserPresenter
 * and shows a fixed network-error text if the view is attached.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class UserErrorConsumer implements Consumer<Throwable> {
    public final ToBalancePresenter presenter;

    public UserErrorConsumer(ToBalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        LogUtils.e("UserPresenter", throwable.getMessage());
        if (presenter.view != null){
            presenter.view.showError("网络异常");
        }
    }
}
