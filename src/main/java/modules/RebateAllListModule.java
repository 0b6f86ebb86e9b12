package modules;

import app.mvp.contract.RebateAllListView;

/**
 * Module of RebateAllListFragment's graph: holds the screen as its RebateAllListView for the view provider; the model
 * provider only checks this type.
 */
public final class RebateAllListModule {

    public final RebateAllListView provider;

    public RebateAllListModule(RebateAllListView provider) {
        this.provider = provider;
    }
}
