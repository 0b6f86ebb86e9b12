package app.inject.factory;

import app.mvp.contract.RebateListView2;

/**
 * Read by ProvisionSwitchT for id 18; provider is fixed at construction.
 */
public final class RebateWaitSelectPrizeModule {
    public final RebateListView2 provider;

    public RebateWaitSelectPrizeModule(RebateListView2 provider) {
        this.provider = provider;
    }
}
