package app.inject.factory;

import app.mvp.contract.PropTradeListWaitDeliveryView;

/**
 * Module of PropTradeListWaitDeliveryFragment's graph: holds the screen as its PropTradeListWaitDeliveryView for the view provider; the model
 * provider only checks this type.
 */
public final class FragmentViewModule {

    public final PropTradeListWaitDeliveryView provider;

    public FragmentViewModule(PropTradeListWaitDeliveryView provider) {
        this.provider = provider;
    }
}
