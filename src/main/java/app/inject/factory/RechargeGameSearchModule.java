package app.inject.factory;

import app.mvp.contract.RechargeView2;

/**
 * Read by ProvisionSwitchT for id 19; provider is fixed at construction.
 */
public final class RechargeGameSearchModule {
    public final RechargeView2 provider;

    public RechargeGameSearchModule(RechargeView2 provider) {
        this.provider = provider;
    }
}
