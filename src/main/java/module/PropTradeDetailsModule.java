package module;

import app.mvp.contract.PropOrderView;

/**
 * Module of PropTradeDetailsActivity's graph: holds the screen as its PropOrderView for the view provider; the model
 * provider only checks this type.
 */
public final class PropTradeDetailsModule {

    public final PropOrderView provider;

    public PropTradeDetailsModule(PropOrderView provider) {
        this.provider = provider;
    }
}
