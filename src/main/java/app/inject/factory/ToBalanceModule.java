package app.inject.factory;

import app.mvp.contract.AccountInfoView;

/**
 * Read by ProvisionSwitchT for id 25; provider is fixed at construction.
 */
public final class ToBalanceModule {

    public final AccountInfoView provider;

    public ToBalanceModule(AccountInfoView provider) {
        this.provider = provider;
    }
}
