/*
 * Holds one RebateListView in a final field; ProvisionSwitchQ returns it for id 16.
 */
package app.inject.factory;

import app.mvp.contract.RebateListView;

public final class RebateListModule {
    public final RebateListView provider;

    public RebateListModule(RebateListView provider) {
        this.provider = provider;
    }
}
