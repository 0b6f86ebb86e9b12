/*
 * Holds one RebateHasGiveListView in a final field; ProvisionSwitchQ returns it for id 15.
 */
package app.inject.factory;

import app.mvp.contract.RebateHasGiveListView;

public final class RebateHasGiveListModule {
    public final RebateHasGiveListView provider;

    public RebateHasGiveListModule(RebateHasGiveListView provider) {
        this.provider = provider;
    }
}
