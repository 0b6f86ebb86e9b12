/*
 * Holds one PayPwdModifyView in a final field; ProvisionSwitchT returns it for id 5.
 */
package app.inject.factory;

import app.mvp.contract.PayPwdModifyView;

public final class PayPwdModifyModule {
    public final PayPwdModifyView provider;

    public PayPwdModifyModule(PayPwdModifyView provider) {
        this.provider = provider;
    }
}
