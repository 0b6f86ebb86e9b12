package module;

import app.mvp.contract.PropRedView;

/**
 * Module of PropTradeListActivity's graph: holds the screen as its PropRedView for the view provider; the model
 * provider only checks this type.
 */
public final class PropTradeListModule {

    public final PropRedView provider;

    public PropTradeListModule(PropRedView provider) {
        this.provider = provider;
    }
}
