package app.inject.factory;

import app.mvp.contract.UserInfoView;

/**
 * Read by ProvisionSwitchQ for id 20; provider is fixed at construction.
 */
public final class ProviderHolderW1 {
    public final UserInfoView provider;

    public ProviderHolderW1(UserInfoView provider) {
        this.provider = provider;
    }
}
