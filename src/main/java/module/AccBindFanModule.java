package module;

import app.mvp.contract.FanListView;

/**
 * Module of AccBindFanActivity's graph: holds the screen as its FanListView for the view provider; the model
 * provider only checks this type.
 */
public final class AccBindFanModule {

    public final FanListView provider;

    public AccBindFanModule(FanListView provider) {
        this.provider = provider;
    }
}
