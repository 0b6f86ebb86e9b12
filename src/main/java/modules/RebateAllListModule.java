package modules;

import app.mvp.contract.RebateView;

/**
 * Module of RebateAllListFragment's graph: holds the screen as its RebateView for the view provider; the model
 * provider only checks this type.
 */
public final class RebateAllListModule {

    public final RebateView provider;

    public RebateAllListModule(RebateView provider) {
        this.provider = provider;
    }
}
