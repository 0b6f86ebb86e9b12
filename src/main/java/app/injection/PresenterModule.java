package app.injection;

import app.mvp.contract.HomeView3;

/**
 * Module of SplashActivity's graph: holds the screen as its HomeView3 for the view provider; the model
 * provider only checks this type.
 */
public final class PresenterModule {

    public final HomeView3 provider;

    public PresenterModule(HomeView3 provider) {
        this.provider = provider;
    }
}
