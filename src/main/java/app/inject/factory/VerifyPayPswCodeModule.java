package app.inject.factory;

import app.mvp.contract.VerifyPayPswCodeView;

/**
 * Read by ProvisionSwitchT for id 27; provider is fixed at construction.
 */
public final class VerifyPayPswCodeModule {

    public final VerifyPayPswCodeView provider;

    public VerifyPayPswCodeModule(VerifyPayPswCodeView provider) {
        this.provider = provider;
    }
}
