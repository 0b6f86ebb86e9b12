package modules;

import app.mvp.contract.BlindBoxView;

/**
 * Module of BlindBoxTaskDetailsActivity's graph: holds the screen as its BlindBoxView for the view provider; the model
 * provider only checks this type.
 */
public final class BlindBoxTaskDetailsModule {

    public final BlindBoxView provider;

    public BlindBoxTaskDetailsModule(BlindBoxView provider) {
        this.provider = provider;
    }
}
