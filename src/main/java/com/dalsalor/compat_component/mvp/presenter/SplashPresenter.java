package com.dalsalor.compat_component.mvp.presenter;

import java.util.Map;

import app.mvp.contract.HomeView3;
import app.mvp.contract.InitModel;
import okhttp3.RequestBody;

/**
 * The splash's presenter: the start-up requests (guest id, version and blocks, device report,
 * open-screen ad, recommendations) go through its model, and the consumers of this package hand
 * their answers to the splash (the view).
 */
public class SplashPresenter extends BasePresenter<InitModel, HomeView3> {
    public final InitModel model;
    public final HomeView3 view;

    public SplashPresenter(InitModel model, HomeView3 view) {
        super(model, view);
        this.model = model;
        this.view = view;
    }

    /** The JSON body of a request, with the common parameters added (see buildPostBody). */
    public final RequestBody toRequestBody(Map<String, Object> params) {
        return buildPostBody(params);
    }
}
