package modules;

import app.mvp.contract.PropTradeListArbitrationView;

/**
 * Module of PropTradeListArbitrationFragment's graph: holds the screen as its PropTradeListArbitrationView for the view provider; the model
 * provider only checks this type.
 */
public final class PropTradeListArbitrationModule {

    public final PropTradeListArbitrationView provider;

    public PropTradeListArbitrationModule(PropTradeListArbitrationView provider) {
        this.provider = provider;
    }
}
