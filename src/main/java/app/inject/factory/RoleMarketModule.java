package app.inject.factory;

import app.mvp.contract.RoleSaleView;

/**
 * Read by ProvisionSwitchQ for id 21; provider is fixed at construction.
 */
public final class RoleMarketModule {
    public final RoleSaleView provider;

    public RoleMarketModule(RoleSaleView roleSaleView) {
        provider = roleSaleView;
    }
}
