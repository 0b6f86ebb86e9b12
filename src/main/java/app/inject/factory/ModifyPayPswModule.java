package app.inject.factory;

import app.mvp.contract.BaseDataView;

/**
 * Read by ProvisionSwitchQ for id 3; provider is fixed at construction.
 */
public final class ModifyPayPswModule {
    public final BaseDataView provider;

    public ModifyPayPswModule(BaseDataView provider) {
        this.provider = provider;
    }
}
