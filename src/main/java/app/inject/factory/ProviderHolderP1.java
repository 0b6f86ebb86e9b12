package app.inject.factory;

import app.mvp.contract.RebateListView;

/**
 * Read by ProvisionSwitchT for id 17; provider is fixed at construction.
 */
public final class ProviderHolderP1 {
    public final RebateListView provider;

    public ProviderHolderP1(RebateListView provider) {
        this.provider = provider;
    }
}
