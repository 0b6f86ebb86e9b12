package app.inject.factory;

import app.mvp.contract.RoleSaleView;

/**
 * Read by ProvisionSwitchQ for id 21; provider is fixed at construction.
 */
public final class ProviderHolderY1 {
    public final RoleSaleView provider;

    public ProviderHolderY1(RoleSaleView roleSaleView) {
        provider = roleSaleView;
    }
}
