package app.inject.factory;

import app.mvp.contract.UserInfoView;

/**
 * Read by ProvisionSwitchT for id 26; provider is fixed at construction.
 */
public final class UserInfoModule {

    public final UserInfoView provider;

    public UserInfoModule(UserInfoView provider) {
        this.provider = provider;
    }
}
