package app.inject.factory;

import app.mvp.contract.CouponView;

/**
 * Read by ProvisionSwitchT for id 28; provider is fixed at construction.
 */
public final class VoucherSelectListModule {

    public final CouponView provider;

    public VoucherSelectListModule(CouponView provider) {
        this.provider = provider;
    }
}
