package app.inject.factory;

import app.mvp.contract.PropOrderView2;

/**
 * Module of PropTradeListWaitDeliveryFragment's graph: holds the screen as its PropOrderView2 for the view provider; the model
 * provider only checks this type.
 */
public final class FragmentViewModule {

    public final PropOrderView2 provider;

    public FragmentViewModule(PropOrderView2 provider) {
        this.provider = provider;
    }
}
