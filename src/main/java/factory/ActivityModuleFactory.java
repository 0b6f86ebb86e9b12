package factory;

import app.mvp.contract.CommentView2;

/**
 * Module of InfoTopicActivity's graph: holds the screen as its CommentView2 for the view provider; the model
 * provider only checks this type.
 */
public final class ActivityModuleFactory {

    public final CommentView2 provider;

    public ActivityModuleFactory(CommentView2 provider) {
        this.provider = provider;
    }
}
