package app.inject.factory;

import app.mvp.contract.BalanceRechargeView;

/**
 * Read by ProvisionSwitchQ for id 19; provider is fixed at construction.
 */
public final class ProviderHolderU1 {

    public final BalanceRechargeView provider;

    public ProviderHolderU1(BalanceRechargeView provider) {
        this.provider = provider;
    }
}
