package app.inject.factory;

import app.mvp.contract.RechargeView;

/**
 * Read by ProvisionSwitchQ for id 18; provider is fixed at construction.
 */
public final class ProviderHolderS1 {

    public final RechargeView  provider;

    public ProviderHolderS1(RechargeView provider) {
        this.provider = provider;
    }
}
