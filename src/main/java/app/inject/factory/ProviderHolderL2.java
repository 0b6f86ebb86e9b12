package app.inject.factory;

import app.mvp.contract.CouponView;

/**
 * Read by ProvisionSwitchT for id 28; provider is fixed at construction.
 */
public final class ProviderHolderL2 {

    public final CouponView provider;

    public ProviderHolderL2(CouponView provider) {
        this.provider = provider;
    }
}
