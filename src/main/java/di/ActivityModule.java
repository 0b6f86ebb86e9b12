package di;

import app.mvp.contract.AboutView;

/**
 * Module of AboutActivity's graph: holds the screen as its AboutView for the view provider; the model
 * provider only checks this type.
 */
public final class ActivityModule {

    public final AboutView provider;

    public ActivityModule(AboutView provider) {
        this.provider = provider;
    }
}
