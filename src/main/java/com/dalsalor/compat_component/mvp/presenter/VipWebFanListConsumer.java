/*
 * Routes a FanUserListResult for VipWebPresenter: code 0 shows the fan list, 1001 hides progress,
 * and other codes toast the message.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.buff.mvp.model.entity.FanUserListResult;

import io.reactivex.functions.Consumer;

public final class VipWebFanListConsumer implements Consumer {
    public final VipWebPresenter presenter;

    public VipWebFanListConsumer(VipWebPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        VipWebPresenter presenter = this.presenter;
        FanUserListResult fanUserListResult = (FanUserListResult) obj;
        // A null result returns early with no view call; an RxJava 2 stream cannot emit null, so
        // this only matters when accept is called directly.
        if (fanUserListResult == null) {
            return;
        }
        if (fanUserListResult.getCode() == 0) {
            presenter.rootView.showFanList(fanUserListResult);
        } else if (fanUserListResult.getCode() == 1001) {
            presenter.rootView.hideProgress();
        } else {
            presenter.rootView.showToast(fanUserListResult.getMessage());
        }
    }
}
