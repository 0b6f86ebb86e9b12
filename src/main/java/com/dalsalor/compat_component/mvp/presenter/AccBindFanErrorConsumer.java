package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;


/**
 * Failures are logged under the tag "UserPresenter". Built with a presenter, it also shows a fixed
 * network-error text through showFanError, skipped when presenter.c is null; built without one,
 * the view gets no callback.
 */
public final class AccBindFanErrorConsumer implements Consumer {

    public final AccBindFanPresenter presenter;

    public AccBindFanErrorConsumer() {
        this.presenter = null;
    }

    public AccBindFanErrorConsumer(AccBindFanPresenter accBindFanPresenter) {
        this.presenter = accBindFanPresenter;
    }

    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        LogUtils.e("UserPresenter", throwable.getMessage());
        if (presenter != null && presenter.c != null)
            presenter.c.showFanError("网络异常");
    }
}
