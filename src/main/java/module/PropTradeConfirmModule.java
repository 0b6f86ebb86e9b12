package module;

import app.mvp.contract.PropTradeConfirmView;

/**
 * Module of PropTradeConfirmActivity's graph: holds the screen as its PropTradeConfirmView for the view provider; the model
 * provider only checks this type.
 */
public final class PropTradeConfirmModule {

    public final PropTradeConfirmView provider;

    public PropTradeConfirmModule(PropTradeConfirmView provider) {
        this.provider = provider;
    }
}
