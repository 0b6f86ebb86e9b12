/*
 * Handles an InitMyGameResult for SplashPresenter. It hands the result to the view, then stores
 * the app user IP in preferences under the key IP.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.content.Context;

import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import io.reactivex.functions.Consumer;

public final class SplashInitResultConsumer implements Consumer {
    public final Context context;
    public final SplashPresenter presenter;

    public SplashInitResultConsumer(SplashPresenter splashPresenter, Context context2) {
        this.presenter = splashPresenter;
        this.context = context2;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        InitMyGameResult initMyGameResult = (InitMyGameResult) obj;
        // This runs first, so if it throws, the IP is not saved.
        this.presenter.view.showMyGames(initMyGameResult);
        PreferencesUtils.putString(this.context, "IP", initMyGameResult.getAppuserIp());
    }
}
