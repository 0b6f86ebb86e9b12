/*
 * Hands the open-screen news popup result from the splash presenter straight to its view through
 * showNewsPopup, without checking the result code, so failed results reach the view too.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;

import io.reactivex.functions.Consumer;

public final class SplashOpenScreenNewsConsumer implements Consumer {
    public final SplashPresenter presenter;

    public SplashOpenScreenNewsConsumer(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        MainNewsPopupResult result = (MainNewsPopupResult)o;
        this.presenter.view.showNewsPopup(result);
    }
}
