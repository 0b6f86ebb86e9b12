package module;

import app.mvp.contract.GameCollectionTopicView;

/**
 * Module of GameCollectionTopicActivity's graph: holds the screen as its GameCollectionTopicView for the view provider; the model
 * provider only checks this type.
 */
public final class ActivityModule {

    public final GameCollectionTopicView provider;

    public ActivityModule(GameCollectionTopicView provider) {
        this.provider = provider;
    }
}
