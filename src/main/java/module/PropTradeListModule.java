package module;

import app.mvp.contract.PropTradeListActivityView;

/**
 * Module of PropTradeListActivity's graph: holds the screen as its PropTradeListActivityView for the view provider; the model
 * provider only checks this type.
 */
public final class PropTradeListModule {

    public final PropTradeListActivityView provider;

    public PropTradeListModule(PropTradeListActivityView provider) {
        this.provider = provider;
    }
}
