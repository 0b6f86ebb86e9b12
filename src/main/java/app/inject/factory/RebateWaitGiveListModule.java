/*
 * Holds one RebateWaitGiveListView in a final field; ProvisionSwitchQ returns it for id 17.
 */
package app.inject.factory;

import app.mvp.contract.RebateWaitGiveListView;

public final class RebateWaitGiveListModule {
    public final RebateWaitGiveListView provider;

    public RebateWaitGiveListModule(RebateWaitGiveListView provider) {
        this.provider = provider;
    }
}
