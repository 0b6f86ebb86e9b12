package app.inject.factory;

import app.mvp.contract.OrderStatusView;

/**
 * Read by ProvisionSwitchT for id 27; provider is fixed at construction.
 */
public final class ProviderHolderJ2 {

    public final OrderStatusView provider;

    public ProviderHolderJ2(OrderStatusView provider) {
        this.provider = provider;
    }
}
