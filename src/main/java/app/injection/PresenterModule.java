package app.injection;

import app.mvp.contract.SplashView;

/**
 * Module of SplashActivity's graph: holds the screen as its SplashView for the view provider; the model
 * provider only checks this type.
 */
public final class PresenterModule {

    public final SplashView provider;

    public PresenterModule(SplashView provider) {
        this.provider = provider;
    }
}
