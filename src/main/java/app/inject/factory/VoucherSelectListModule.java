package app.inject.factory;

import app.mvp.contract.VoucherSelectListView;

/**
 * Read by ProvisionSwitchT for id 28; provider is fixed at construction.
 */
public final class VoucherSelectListModule {

    public final VoucherSelectListView provider;

    public VoucherSelectListModule(VoucherSelectListView provider) {
        this.provider = provider;
    }
}
