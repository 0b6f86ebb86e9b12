package app.inject.factory;

import app.mvp.contract.WelcomeView;

/**
 * Holds one WelcomeView, set once at construction; the field is final.
 */
public final class WelcomeModule {
    public final WelcomeView provider;

    public WelcomeModule(WelcomeView provider) {
        this.provider = provider;
    }
}
