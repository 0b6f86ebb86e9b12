package module;

import app.mvp.contract.AccBindFanView;

/**
 * Module of AccBindFanActivity's graph: holds the screen as its AccBindFanView for the view provider; the model
 * provider only checks this type.
 */
public final class AccBindFanModule {

    public final AccBindFanView provider;

    public AccBindFanModule(AccBindFanView provider) {
        this.provider = provider;
    }
}
