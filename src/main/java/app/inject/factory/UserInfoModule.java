package app.inject.factory;

import app.mvp.contract.WechatBindView;

/**
 * Read by ProvisionSwitchT for id 26; provider is fixed at construction.
 */
public final class UserInfoModule {

    public final WechatBindView provider;

    public UserInfoModule(WechatBindView provider) {
        this.provider = provider;
    }
}
