package app.inject.factory;

import app.mvp.contract.UserListView;

/**
 * Read by ProvisionSwitchQ for id 4; provider is fixed at construction.
 */
public final class ProviderHolderQ0 {
    public final UserListView provider;

    public ProviderHolderQ0(UserListView provider) {
        this.provider = provider;
    }
}
