package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;

import app.mvp.contract.FanListView;
import io.reactivex.functions.Consumer;

/**
 * Result of the user info sync the fan account screen starts. The sync has already kept a fresh user (code 0),
 * which the screen's list and empty views read; 1001 only hides the loading, any other code shows its message.
 */
public final class AccBindUserInfoConsumer implements Consumer {
    public final AccBindFanPresenter presenter;

    public AccBindUserInfoConsumer(AccBindFanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        UserInfoResult result = (UserInfoResult) obj;
        FanListView view = (FanListView) presenter.mRootView;
        if (result == null || view == null || result.getCode() == 0) {
            return;
        }
        if (result.getCode() == 1001) {
            view.hideFanLoading();
        } else {
            view.showFanError(result.getMessage());
        }
    }
}
