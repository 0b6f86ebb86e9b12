package app.inject.factory;

import app.mvp.contract.ActionResultView;

/**
 * Read by ProvisionSwitchQ for id 16; provider is fixed at construction.
 */
public final class RebateListModule {
    public final ActionResultView provider;

    public RebateListModule(ActionResultView provider) {
        this.provider = provider;
    }
}
