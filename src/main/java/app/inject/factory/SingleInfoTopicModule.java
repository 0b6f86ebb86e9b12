package app.inject.factory;

import app.mvp.contract.SingleInfoTopicView;

/**
 * Module of SingleInfoTopicActivity's graph: holds the screen as its SingleInfoTopicView for the view provider; the model
 * provider only checks this type.
 */
public final class SingleInfoTopicModule {

    public final SingleInfoTopicView provider;

    public SingleInfoTopicModule(SingleInfoTopicView provider) {
        this.provider = provider;
    }
}
