/*
 * Holds one RechargeGameSearchView in a final field; ProvisionSwitchT returns it for id 19.
 */
package app.inject.factory;

import app.mvp.contract.RechargeGameSearchView;

public final class RechargeGameSearchModule {
    public final RechargeGameSearchView provider;

    public RechargeGameSearchModule(RechargeGameSearchView provider) {
        this.provider = provider;
    }
}
