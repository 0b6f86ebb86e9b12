package app.inject.factory;

import app.mvp.contract.SetPayPswView;

/**
 * Read by ProvisionSwitchQ for id 23; provider is fixed at construction.
 */
public final class SetPayPswModule {

    public final SetPayPswView provider;

    public SetPayPswModule(SetPayPswView provider) {
        this.provider = provider;
    }
}
