package app.inject.factory;

import app.mvp.contract.PropTradeView3;

/**
 * Read by ProvisionSwitchQ for id 14; provider is fixed at construction.
 */
public final class PropTradeListWaitReceiveModule {

    public final PropTradeView3 provider;

    public PropTradeListWaitReceiveModule(PropTradeView3 provider) {
        this.provider = provider;
    }
}
