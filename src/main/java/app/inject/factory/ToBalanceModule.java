package app.inject.factory;

import app.mvp.contract.ToBalanceView;

/**
 * Read by ProvisionSwitchT for id 25; provider is fixed at construction.
 */
public final class ToBalanceModule {

    public final ToBalanceView provider;

    public ToBalanceModule(ToBalanceView provider) {
        this.provider = provider;
    }
}
