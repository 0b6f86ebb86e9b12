package app.inject.factory;

import app.mvp.contract.PlaceholderView;

/**
 * Read by ProvisionSwitchQ for id 23; provider is fixed at construction.
 */
public final class ProviderHolderC2 {

    public final PlaceholderView provider;

    public ProviderHolderC2(PlaceholderView provider) {
        this.provider = provider;
    }
}
