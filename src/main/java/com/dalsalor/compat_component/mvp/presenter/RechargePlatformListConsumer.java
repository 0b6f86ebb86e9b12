/*
 * Forwards a RechargePlatformListResult to the RechargeGameSearchPresenter's c: code 1001 goes to
 * onLoginExpired, and any other code, success or failure, goes to showRechargePlatformList with
 * the whole result.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;


import io.reactivex.functions.Consumer;

public final class RechargePlatformListConsumer implements Consumer {
    public final RechargeGameSearchPresenter presenter;

    public RechargePlatformListConsumer(RechargeGameSearchPresenter rechargeGameSearchPresenter) {
        this.presenter = rechargeGameSearchPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        RechargePlatformListResult result = (RechargePlatformListResult) obj;
        int code = result.getCode();
        // Failure codes other than 1001, such as 2, are not turned into an error message here.
        if (code == 1001) {
            this.presenter.c.onLoginExpired();
        } else {
            this.presenter.c.showRechargePlatformList(result);
        }
    }
}
