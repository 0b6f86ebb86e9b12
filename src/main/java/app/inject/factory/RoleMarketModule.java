/*
 * Holds one RoleMarketView in a final field; ProvisionSwitchQ returns it for id 21.
 */
package app.inject.factory;

import app.mvp.contract.RoleMarketView;

public final class RoleMarketModule {
    public final RoleMarketView provider;

    public RoleMarketModule(RoleMarketView roleSaleView) {
        provider = roleSaleView;
    }
}
