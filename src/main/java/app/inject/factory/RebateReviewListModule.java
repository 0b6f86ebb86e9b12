/*
 * Holds one RebateReviewListView in a final field; ProvisionSwitchT returns it for id 17.
 */
package app.inject.factory;

import app.mvp.contract.RebateReviewListView;

public final class RebateReviewListModule {
    public final RebateReviewListView provider;

    public RebateReviewListModule(RebateReviewListView provider) {
        this.provider = provider;
    }
}
