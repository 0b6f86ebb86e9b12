package module;

import app.mvp.contract.RebateAccountView;

/**
 * Module of GameCollectionTopicActivity's graph: holds the screen as its RebateAccountView for the view provider; the model
 * provider only checks this type.
 */
public final class ActivityModule {

    public final RebateAccountView provider;

    public ActivityModule(RebateAccountView provider) {
        this.provider = provider;
    }
}
