package app.inject.factory;

import app.mvp.contract.CommunityView;

/**
 * Module of SingleInfoTopicActivity's graph: holds the screen as its CommunityView for the view provider; the model
 * provider only checks this type.
 */
public final class ActivityModule3 {

    public final CommunityView provider;

    public ActivityModule3(CommunityView provider) {
        this.provider = provider;
    }
}
