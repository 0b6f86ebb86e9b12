package app.inject.factory;

import app.mvp.contract.CommunityView;

/**
 * Module of SingleInfoTopicActivity's graph: holds the screen as its CommunityView for the view provider; the model
 * provider only checks this type.
 */
public final class SingleInfoTopicModule {

    public final CommunityView provider;

    public SingleInfoTopicModule(CommunityView provider) {
        this.provider = provider;
    }
}
