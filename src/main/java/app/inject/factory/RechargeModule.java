/*
 * Holds one RechargeView in a final field; ProvisionSwitchQ returns it for id 19.
 */
package app.inject.factory;

import app.mvp.contract.RechargeView;

public final class RechargeModule {

    public final RechargeView provider;

    public RechargeModule(RechargeView provider) {
        this.provider = provider;
    }
}
