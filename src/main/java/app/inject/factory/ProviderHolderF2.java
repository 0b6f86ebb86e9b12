package app.inject.factory;

import app.mvp.contract.AccountInfoView;

/**
 * Read by ProvisionSwitchT for id 25; provider is fixed at construction.
 */
public final class ProviderHolderF2 {

    public final AccountInfoView provider;

    public ProviderHolderF2(AccountInfoView provider) {
        this.provider = provider;
    }
}
