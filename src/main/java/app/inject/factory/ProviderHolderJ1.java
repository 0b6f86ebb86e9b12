package app.inject.factory;

import app.mvp.contract.PropPayView;

/**
 * Read by ProvisionSwitchT for id 14; provider is fixed at construction.
 */
public final class ProviderHolderJ1 {

    public final PropPayView provider;

    public ProviderHolderJ1(PropPayView provider) {
        this.provider = provider;
    }
}
