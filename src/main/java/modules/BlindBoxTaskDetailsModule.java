package modules;

import app.mvp.contract.BlindBoxTaskDetailsView;

/**
 * Module of BlindBoxTaskDetailsActivity's graph: holds the screen as its BlindBoxTaskDetailsView for the view provider; the model
 * provider only checks this type.
 */
public final class BlindBoxTaskDetailsModule {

    public final BlindBoxTaskDetailsView provider;

    public BlindBoxTaskDetailsModule(BlindBoxTaskDetailsView provider) {
        this.provider = provider;
    }
}
