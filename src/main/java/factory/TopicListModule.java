package factory;

import app.mvp.contract.TopicView;

/**
 * Module of TopicListActivity's graph: holds the screen as its TopicView for the view provider; the model
 * provider only checks this type.
 */
public final class TopicListModule {

    public final TopicView provider;

    public TopicListModule(TopicView provider) {
        this.provider = provider;
    }
}
