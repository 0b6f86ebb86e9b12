package app.inject.factory;

import app.mvp.contract.PropTradeListWaitPayView;

/**
 * Read by ProvisionSwitchT for id 14; provider is fixed at construction.
 */
public final class PropTradeListWaitPayModule {

    public final PropTradeListWaitPayView provider;

    public PropTradeListWaitPayModule(PropTradeListWaitPayView provider) {
        this.provider = provider;
    }
}
