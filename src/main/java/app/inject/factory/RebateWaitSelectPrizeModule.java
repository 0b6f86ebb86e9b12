/*
 * Holds one RebateWaitSelectPrizeView in a final field; ProvisionSwitchT returns it for id 18.
 */
package app.inject.factory;

import app.mvp.contract.RebateWaitSelectPrizeView;

public final class RebateWaitSelectPrizeModule {
    public final RebateWaitSelectPrizeView provider;

    public RebateWaitSelectPrizeModule(RebateWaitSelectPrizeView provider) {
        this.provider = provider;
    }
}
