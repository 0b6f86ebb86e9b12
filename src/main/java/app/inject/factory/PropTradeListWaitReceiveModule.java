package app.inject.factory;

import app.mvp.contract.PropTradeListWaitReceiveView;

/**
 * Read by ProvisionSwitchQ for id 14; provider is fixed at construction.
 */
public final class PropTradeListWaitReceiveModule {

    public final PropTradeListWaitReceiveView provider;

    public PropTradeListWaitReceiveModule(PropTradeListWaitReceiveView provider) {
        this.provider = provider;
    }
}
