/*
 * Holds one RegisterLoginView in a final field; ProvisionSwitchQ returns it for id 20.
 */
package app.inject.factory;

import app.mvp.contract.RegisterLoginView;

public final class RegisterLoginModule {
    public final RegisterLoginView provider;

    public RegisterLoginModule(RegisterLoginView provider) {
        this.provider = provider;
    }
}
