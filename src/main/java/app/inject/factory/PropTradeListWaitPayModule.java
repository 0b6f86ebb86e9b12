package app.inject.factory;

import app.mvp.contract.PropPayView;

/**
 * Read by ProvisionSwitchT for id 14; provider is fixed at construction.
 */
public final class PropTradeListWaitPayModule {

    public final PropPayView provider;

    public PropTradeListWaitPayModule(PropPayView provider) {
        this.provider = provider;
    }
}
