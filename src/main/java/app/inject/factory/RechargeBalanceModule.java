/*
 * Holds one RechargeBalanceView in a final field; ProvisionSwitchQ returns it for id 18.
 */
package app.inject.factory;

import app.mvp.contract.RechargeBalanceView;

public final class RechargeBalanceModule {

    public final RechargeBalanceView  provider;

    public RechargeBalanceModule(RechargeBalanceView provider) {
        this.provider = provider;
    }
}
