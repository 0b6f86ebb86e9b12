/*
 * Holds one RebateInfoView in a final field; ProvisionSwitchT returns it for id 16.
 */
package app.inject.factory;

import app.mvp.contract.RebateInfoView;

public final class RebateInfoModule {
    public final RebateInfoView provider;

    public RebateInfoModule(RebateInfoView provider) {
        this.provider = provider;
    }
}
