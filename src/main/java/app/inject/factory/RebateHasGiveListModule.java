package app.inject.factory;

import app.mvp.contract.RebateHistoryView;

/**
 * Read by ProvisionSwitchQ for id 15; provider is fixed at construction.
 */
public final class RebateHasGiveListModule {
    public final RebateHistoryView provider;

    public RebateHasGiveListModule(RebateHistoryView provider) {
        this.provider = provider;
    }
}
