package app.inject.factory;

import app.mvp.contract.PlaceholderView;

/**
 * Read by ProvisionSwitchQ for id 23; provider is fixed at construction.
 */
public final class SetPayPswModule {

    public final PlaceholderView provider;

    public SetPayPswModule(PlaceholderView provider) {
        this.provider = provider;
    }
}
