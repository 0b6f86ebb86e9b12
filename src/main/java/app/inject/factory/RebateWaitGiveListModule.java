package app.inject.factory;

import app.mvp.contract.RebateRecordView;

/**
 * Read by ProvisionSwitchQ for id 17; provider is fixed at construction.
 */
public final class RebateWaitGiveListModule {
    public final RebateRecordView provider;

    public RebateWaitGiveListModule(RebateRecordView provider) {
        this.provider = provider;
    }
}
