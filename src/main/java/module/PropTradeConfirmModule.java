package module;

import app.mvp.contract.OrderView;

/**
 * Module of PropTradeConfirmActivity's graph: holds the screen as its OrderView for the view provider; the model
 * provider only checks this type.
 */
public final class PropTradeConfirmModule {

    public final OrderView provider;

    public PropTradeConfirmModule(OrderView provider) {
        this.provider = provider;
    }
}
