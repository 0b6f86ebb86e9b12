package app.inject.factory;

import app.mvp.contract.EarningsView;

/**
 * Read by ProvisionSwitchT for id 4; provider is fixed at construction.
 */
public final class MyEarningsModule {
    public final EarningsView provider;

    public MyEarningsModule(EarningsView provider) {
        this.provider = provider;
    }
}
