package modules;

import app.mvp.contract.PropTradeView2;

/**
 * Module of PropTradeListFinishFragment's graph: holds the screen as its PropTradeView2 for the view provider; the model
 * provider only checks this type.
 */
public final class PropTradeListFinishModule {

    public final PropTradeView2 provider;

    public PropTradeListFinishModule(PropTradeView2 provider) {
        this.provider = provider;
    }
}
