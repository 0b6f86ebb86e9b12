package app.inject.factory;

import app.mvp.contract.MarketPropView2;

/**
 * Read by ProvisionSwitchT for id 3; provider is fixed at construction.
 */
public final class MarketModule {
    public final MarketPropView2 provider;

    public MarketModule(MarketPropView2 provider) {
        this.provider = provider;
    }
}
