package com.dalsalor.compat_component.mvp.presenter;

import java.util.Map;

import app.mvp.contract.SplashView;
import app.mvp.contract.SplashContract;
import okhttp3.RequestBody;

/**
 * Has no requests; onDestroy only calls the base.
 */
public class SplashPresenter extends BasePresenter<SplashContract, SplashView> {
    /** The model and view under the names the splash and the consumers of this package use. */
    public final SplashContract model;
    public final SplashView view;

    public SplashPresenter(SplashContract model, SplashView rootView) {
        super(model, rootView);
        this.model = model;
        this.view = rootView;
    }

    /** The JSON body of a request, with the common parameters added (see buildPostBody). */
    public final RequestBody toRequestBody(Map<String, Object> params) {
        return buildPostBody(params);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
