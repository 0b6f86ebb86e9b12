package app.inject.factory;

import app.mvp.contract.EarningsView;

/**
 * Read by ProvisionSwitchT for id 4; provider is fixed at construction.
 */
public final class ProviderHolderP0 {
    public final EarningsView provider;

    public ProviderHolderP0(EarningsView provider) {
        this.provider = provider;
    }
}
