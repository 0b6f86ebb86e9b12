package app.inject.factory;

import app.mvp.contract.UserListView;

/**
 * Read by ProvisionSwitchQ for id 4; provider is fixed at construction.
 */
public final class MyUserModule {
    public final UserListView provider;

    public MyUserModule(UserListView provider) {
        this.provider = provider;
    }
}
