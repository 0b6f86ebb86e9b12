package app.inject.factory;

import app.mvp.contract.RebateInfoView;

/**
 * Read by ProvisionSwitchT for id 16; provider is fixed at construction.
 */
public final class ProviderHolderN1 {
    public final RebateInfoView provider;

    public ProviderHolderN1(RebateInfoView provider) {
        this.provider = provider;
    }
}
