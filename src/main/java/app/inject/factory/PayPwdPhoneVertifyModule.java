package app.inject.factory;

import app.mvp.contract.ConfirmView;

/**
 * Read by ProvisionSwitchQ for id 5; provider is fixed at construction.
 */
public final class PayPwdPhoneVertifyModule {
    public final ConfirmView provider;

    public PayPwdPhoneVertifyModule(ConfirmView provider) {
        this.provider = provider;
    }
}
