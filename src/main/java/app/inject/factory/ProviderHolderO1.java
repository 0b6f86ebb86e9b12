package app.inject.factory;

import app.mvp.contract.ActionResultView;

/**
 * Read by ProvisionSwitchQ for id 16; provider is fixed at construction.
 */
public final class ProviderHolderO1 {
    public final ActionResultView provider;

    public ProviderHolderO1(ActionResultView provider) {
        this.provider = provider;
    }
}
