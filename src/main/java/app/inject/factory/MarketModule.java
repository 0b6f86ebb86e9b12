/*
 * Wraps one MarketView in a final field; ProvisionSwitchT returns it for id 3.
 */
package app.inject.factory;

import app.mvp.contract.MarketView;

public final class MarketModule {
    public final MarketView provider;

    public MarketModule(MarketView provider) {
        this.provider = provider;
    }
}
