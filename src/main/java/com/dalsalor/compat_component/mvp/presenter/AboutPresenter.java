/*
 * Pairs AboutContract with AboutView and keeps a public Application field, which onDestroy clears
 * after the base cleanup has run.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.app.Application;

import app.mvp.contract.AboutContract;
import app.mvp.contract.AboutView;

public class AboutPresenter extends BasePresenter<AboutContract, AboutView> {
    public Application mApplication;

    public AboutPresenter(AboutContract versionModel, AboutView versionView) {
        super(versionModel, versionView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so this presenter stops holding the Application once
        // destroyed.
        this.mApplication = null;
    }
}
