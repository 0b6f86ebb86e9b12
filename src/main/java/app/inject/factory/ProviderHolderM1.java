package app.inject.factory;

import app.mvp.contract.RebateHistoryView;

/**
 * Read by ProvisionSwitchQ for id 15; provider is fixed at construction.
 */
public final class ProviderHolderM1 {
    public final RebateHistoryView provider;

    public ProviderHolderM1(RebateHistoryView provider) {
        this.provider = provider;
    }
}
