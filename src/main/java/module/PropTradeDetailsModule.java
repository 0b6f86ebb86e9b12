package module;

import app.mvp.contract.PropTradeDetailsView;

/**
 * Module of PropTradeDetailsActivity's graph: holds the screen as its PropTradeDetailsView for the view provider; the model
 * provider only checks this type.
 */
public final class PropTradeDetailsModule {

    public final PropTradeDetailsView provider;

    public PropTradeDetailsModule(PropTradeDetailsView provider) {
        this.provider = provider;
    }
}
