package app.inject.factory;

import app.mvp.contract.BaseSimpleView;

/**
 * Holds one BaseSimpleView, set once at construction; the field is final.
 */
public final class WelcomeModule {
    public final BaseSimpleView provider;

    public WelcomeModule(BaseSimpleView provider) {
        this.provider = provider;
    }
}
