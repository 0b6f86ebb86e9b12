package app.inject.factory;

import app.mvp.contract.BaseDataView;

/**
 * Read by ProvisionSwitchQ for id 3; provider is fixed at construction.
 */
public final class ProviderHolderO0 {
    public final BaseDataView provider;

    public ProviderHolderO0(BaseDataView provider) {
        this.provider = provider;
    }
}
