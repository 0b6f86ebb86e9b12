package app.inject.factory;

import app.mvp.contract.RebateListView2;

/**
 * Read by ProvisionSwitchT for id 18; provider is fixed at construction.
 */
public final class ProviderHolderR1 {
    public final RebateListView2 provider;

    public ProviderHolderR1(RebateListView2 provider) {
        this.provider = provider;
    }
}
