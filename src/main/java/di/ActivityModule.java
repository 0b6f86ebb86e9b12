package di;

import app.mvp.contract.VersionView;

/**
 * Module of AboutActivity's graph: holds the screen as its VersionView for the view provider; the model
 * provider only checks this type.
 */
public final class ActivityModule {

    public final VersionView provider;

    public ActivityModule(VersionView provider) {
        this.provider = provider;
    }
}
