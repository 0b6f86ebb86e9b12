/*
 * Holds one PayPwdPhoneVertifyView in a final field; ProvisionSwitchQ returns it for id 5.
 */
package app.inject.factory;

import app.mvp.contract.PayPwdPhoneVertifyView;

public final class PayPwdPhoneVertifyModule {
    public final PayPwdPhoneVertifyView provider;

    public PayPwdPhoneVertifyModule(PayPwdPhoneVertifyView provider) {
        this.provider = provider;
    }
}
