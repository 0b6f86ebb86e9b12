package app.inject.factory;

import app.mvp.contract.UserInfoView;

/**
 * Read by ProvisionSwitchQ for id 20; provider is fixed at construction.
 */
public final class RegisterLoginModule {
    public final UserInfoView provider;

    public RegisterLoginModule(UserInfoView provider) {
        this.provider = provider;
    }
}
