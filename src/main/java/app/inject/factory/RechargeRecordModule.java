/*
 * Holds one RechargeRecordView, set unchecked by the constructor; ProvisionSwitchT returns it for
 * id 20.
 */
package app.inject.factory;

import app.mvp.contract.RechargeRecordView;

public final class RechargeRecordModule {
    public final RechargeRecordView provider;

    public RechargeRecordModule(RechargeRecordView rechargeRecordView) {
        provider = rechargeRecordView;
    }
}
