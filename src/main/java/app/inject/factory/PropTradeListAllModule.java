package app.inject.factory;

import app.mvp.contract.PropTradeView;

/**
 * Module of PropTradeListAllFragment's graph: holds the screen as its PropTradeView for the view provider; the model
 * provider only checks this type.
 */
public final class PropTradeListAllModule {

    public final PropTradeView provider;

    public PropTradeListAllModule(PropTradeView provider) {
        this.provider = provider;
    }
}
