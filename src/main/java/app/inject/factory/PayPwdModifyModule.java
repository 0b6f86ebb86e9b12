package app.inject.factory;

import app.mvp.contract.ResultView;

/**
 * Read by ProvisionSwitchT for id 5; provider is fixed at construction.
 */
public final class PayPwdModifyModule {
    public final ResultView provider;

    public PayPwdModifyModule(ResultView provider) {
        this.provider = provider;
    }
}
