/*
 * Routes a fan user list result to the presenter's view by its code. Code 0 shows the list, code
 * 1001 hides the fan loading state, and any other code shows the result's message as a fan error.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.buff.mvp.model.entity.FanUserListResult;

import io.reactivex.functions.Consumer;

public final class AccBindFanListConsumer implements Consumer {
    public final AccBindFanPresenter presenter;

    public AccBindFanListConsumer(AccBindFanPresenter accBindFanPresenter) {
        this.presenter = accBindFanPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        FanUserListResult fanUserListResult = (FanUserListResult) obj;
        // A null result is ignored, so the view gets no callback for it.
        if (fanUserListResult != null) {
            int code = fanUserListResult.getCode();
            AccBindFanPresenter accBindFanPresenter = this.presenter;
            if (code == 0) {
                accBindFanPresenter.mRootView.showFanList(fanUserListResult);
            } else if (fanUserListResult.getCode() == 1001) {
                accBindFanPresenter.mRootView.hideFanLoading();
            } else {
                accBindFanPresenter.mRootView.showFanError(fanUserListResult.getMessage());
            }
        }
    }
}
