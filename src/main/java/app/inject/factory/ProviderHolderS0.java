package app.inject.factory;

import app.mvp.contract.ConfirmView;

/**
 * Read by ProvisionSwitchQ for id 5; provider is fixed at construction.
 */
public final class ProviderHolderS0 {
    public final ConfirmView provider;

    public ProviderHolderS0(ConfirmView provider) {
        this.provider = provider;
    }
}
