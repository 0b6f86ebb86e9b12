package modules;

import app.mvp.contract.PropTradeListFinishView;

/**
 * Module of PropTradeListFinishFragment's graph: holds the screen as its PropTradeListFinishView for the view provider; the model
 * provider only checks this type.
 */
public final class PropTradeListFinishModule {

    public final PropTradeListFinishView provider;

    public PropTradeListFinishModule(PropTradeListFinishView provider) {
        this.provider = provider;
    }
}
