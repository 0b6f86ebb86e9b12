package app.inject.factory;

import app.mvp.contract.RechargeView;

/**
 * Read by ProvisionSwitchQ for id 18; provider is fixed at construction.
 */
public final class RechargeBalanceModule {

    public final RechargeView  provider;

    public RechargeBalanceModule(RechargeView provider) {
        this.provider = provider;
    }
}
