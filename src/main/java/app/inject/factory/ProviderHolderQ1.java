package app.inject.factory;

import app.mvp.contract.RebateRecordView;

/**
 * Read by ProvisionSwitchQ for id 17; provider is fixed at construction.
 */
public final class ProviderHolderQ1 {
    public final RebateRecordView provider;

    public ProviderHolderQ1(RebateRecordView provider) {
        this.provider = provider;
    }
}
