package app.inject.factory;

import app.mvp.contract.BalanceRechargeView;

/**
 * Read by ProvisionSwitchQ for id 19; provider is fixed at construction.
 */
public final class RechargeModule {

    public final BalanceRechargeView provider;

    public RechargeModule(BalanceRechargeView provider) {
        this.provider = provider;
    }
}
