package factory;

import app.mvp.contract.TopicListView;

/**
 * Module of TopicListActivity's graph: holds the screen as its TopicListView for the view provider; the model
 * provider only checks this type.
 */
public final class TopicListModule {

    public final TopicListView provider;

    public TopicListModule(TopicListView provider) {
        this.provider = provider;
    }
}
