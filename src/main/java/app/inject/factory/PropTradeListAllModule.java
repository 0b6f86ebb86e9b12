package app.inject.factory;

import app.mvp.contract.PropTradeListAllView;

/**
 * Module of PropTradeListAllFragment's graph: holds the screen as its PropTradeListAllView for the view provider; the model
 * provider only checks this type.
 */
public final class PropTradeListAllModule {

    public final PropTradeListAllView provider;

    public PropTradeListAllModule(PropTradeListAllView provider) {
        this.provider = provider;
    }
}
