package app.inject.factory;

import app.mvp.contract.ServiceView;

/**
 * Read by ProvisionSwitchT for id 23; provider is fixed at construction.
 */
public final class ProviderHolderB2 {

    public final ServiceView provider;

    public ProviderHolderB2(ServiceView provider) {
        this.provider = provider;
    }
}
