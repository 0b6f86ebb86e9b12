/*
 * Wraps one ModifyPayPswView in a final field, which ProvisionSwitchQ returns for id 3.
 */
package app.inject.factory;

import app.mvp.contract.ModifyPayPswView;

public final class ModifyPayPswModule {
    public final ModifyPayPswView provider;

    public ModifyPayPswModule(ModifyPayPswView provider) {
        this.provider = provider;
    }
}
