package app.inject.factory;

import app.mvp.contract.PropTradeView3;

/**
 * Read by ProvisionSwitchQ for id 14; provider is fixed at construction.
 */
public final class ProviderHolderK1 {

    public final PropTradeView3 provider;

    public ProviderHolderK1(PropTradeView3 provider) {
        this.provider = provider;
    }
}
