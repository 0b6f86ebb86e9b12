package app.inject.factory;

import app.mvp.contract.RebateListView;

/**
 * Read by ProvisionSwitchT for id 17; provider is fixed at construction.
 */
public final class RebateReviewListModule {
    public final RebateListView provider;

    public RebateReviewListModule(RebateListView provider) {
        this.provider = provider;
    }
}
