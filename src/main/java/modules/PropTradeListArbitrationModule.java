package modules;

import app.mvp.contract.ArbitrationView;

/**
 * Module of PropTradeListArbitrationFragment's graph: holds the screen as its ArbitrationView for the view provider; the model
 * provider only checks this type.
 */
public final class PropTradeListArbitrationModule {

    public final ArbitrationView provider;

    public PropTradeListArbitrationModule(ArbitrationView provider) {
        this.provider = provider;
    }
}
