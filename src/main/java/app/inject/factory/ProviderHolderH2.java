package app.inject.factory;

import app.mvp.contract.WechatBindView;

/**
 * Read by ProvisionSwitchT for id 26; provider is fixed at construction.
 */
public final class ProviderHolderH2 {

    public final WechatBindView provider;

    public ProviderHolderH2(WechatBindView provider) {
        this.provider = provider;
    }
}
