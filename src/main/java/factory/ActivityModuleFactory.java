package factory;

import app.mvp.contract.InfoTopicView;

/**
 * Module of InfoTopicActivity's graph: holds the screen as its InfoTopicView for the view provider; the model
 * provider only checks this type.
 */
public final class ActivityModuleFactory {

    public final InfoTopicView provider;

    public ActivityModuleFactory(InfoTopicView provider) {
        this.provider = provider;
    }
}
