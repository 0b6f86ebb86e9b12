package app.inject.factory;

import app.mvp.contract.RechargeRecordView;

/**
 * Read by ProvisionSwitchT for id 20; provider is fixed at construction.
 */
public final class ProviderHolderV1 {
    public final RechargeRecordView provider;

    public ProviderHolderV1(RechargeRecordView rechargeRecordView) {
        provider = rechargeRecordView;
    }
}
